/*
 * Holds one feedback entry's content, reply and creation time, with a factory that builds an entry
 * from text.
 */
package com.bravilor.smarttown.entities;

import com.bravilor.common.util.DateUtils;

public class HistoryFeedbackBeans {

    private String CONTENT;
    private String REPCONTENT;
    private String CREATE_TIME;

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getREPCONTENT() {
        return REPCONTENT;
    }

    public void setREPCONTENT(String REPCONTENT) {
        this.REPCONTENT = REPCONTENT;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    /**
     * REPCONTENT stays null, so the built entry has content and a time but no reply text.
     */
    public static HistoryFeedbackBeans from(String msg) {
        HistoryFeedbackBeans historyFeedbackBeans = new HistoryFeedbackBeans();
        historyFeedbackBeans.CONTENT = msg;
        // T and Z are quoted literals in the pattern, so the trailing Z prints as a plain letter
        // and carries no zone information of its own.
        historyFeedbackBeans.CREATE_TIME = DateUtils.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                System.currentTimeMillis());
        return historyFeedbackBeans;
    }
}
