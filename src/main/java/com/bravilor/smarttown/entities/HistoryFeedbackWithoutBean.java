/*
 * Pairs an int numPage with a list of HistoryFeedbackBeans; the list reference is stored and
 * returned as is and reads null when unset.
 */
package com.bravilor.smarttown.entities;

import java.util.List;

public class HistoryFeedbackWithoutBean {

    int numPage;
    List<HistoryFeedbackBeans> dataPage;

    public int getNumPage() {
        return numPage;
    }

    public void setNumPage(int numPage) {
        this.numPage = numPage;
    }

    public List<HistoryFeedbackBeans> getDataPage() {
        return dataPage;
    }

    public void setDataPage(List<HistoryFeedbackBeans> dataPage) {
        this.dataPage = dataPage;
    }

}
