/*
 * Models a complaint-detail response: an outer envelope with an int response code, a message and a
 * DataBean payload. The DataBean holds one complaint's text, type, contact, handling state,
 * handler, three rating scores, region IDs, creator, timestamps, deletion flag and attachments.
 * Fields are private and reached only through plain getters and setters that neither copy nor
 * validate.
 */
package com.bravilor.smarttown.entities;

import java.util.List;

public class ComplaintsDetailsBean {

    /**
     * Null until set, so getData returns null for an envelope without a payload and callers must
     * check before drilling in.
     */
    private DataBean data;
    private String msg;
    /**
     * An int that reads 0 when absent; the class attaches no meaning to particular codes.
     */
    private int response;

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so instances exist independently of the envelope and can be built or passed
     * on alone.
     */
    public static class DataBean {

        private String ID;
        private String COMPLAIN_PROBLEM;
        /**
         * COMPLAIN_TYPE is an int here while ComplaintsPostBean sends it as a String, so the same
         * type code changes Java type between posting and reading.
         */
        private int COMPLAIN_TYPE;
        private String TEL;
        private String COMPLAIN_TIME;
        private int HANDLE_STATE;
        private String HANDLER;
        private String HANDLER_TEL;
        private String MARKED_WORDS;
        /**
         * DEGREE, QUALITY and TIMELINESS are three separate int scores; each reads 0 when not set,
         * which cannot be told apart from a real 0.
         */
        private int DEGREE;
        private int QUALITY;
        private int TIMELINESS;
        private String EVALUATE;
        /**
         * Region IDs mix widths: PROVINCE_ID is an int while the city, area, town and community
         * IDs are long and CELL_ID is a String, so a value beyond the int range fits only the long
         * fields.
         */
        private int PROVINCE_ID;
        private long CITY_ID;
        private long AREA_ID;
        private long TOWN_ID;
        private long COMMUNITY_ID;
        /**
         * CELL_ID is text, as in ComplaintsPostBean and CommunityInfo, so it passes between them
         * without conversion.
         */
        private String CELL_ID;
        private String CREATE_USER;
        private String CREATE_TIME;
        /**
         * IS_DELETE is an int flag; nothing in this class filters records by it.
         */
        private int IS_DELETE;
        /**
         * FILE_ADDRESS holds one string while picList holds several, and the class keeps the two
         * without relating them.
         */
        private String FILE_ADDRESS;

        /**
         * The list reference is stored and returned directly, so changes a caller makes through
         * getPicList show up in this object.
         */
        private List<String> picList;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCOMPLAIN_PROBLEM() {
            return COMPLAIN_PROBLEM;
        }

        public void setCOMPLAIN_PROBLEM(String COMPLAIN_PROBLEM) {
            this.COMPLAIN_PROBLEM = COMPLAIN_PROBLEM;
        }

        public int getCOMPLAIN_TYPE() {
            return COMPLAIN_TYPE;
        }

        public void setCOMPLAIN_TYPE(int COMPLAIN_TYPE) {
            this.COMPLAIN_TYPE = COMPLAIN_TYPE;
        }

        public String getTEL() {
            return TEL;
        }

        public void setTEL(String TEL) {
            this.TEL = TEL;
        }

        public String getCOMPLAIN_TIME() {
            return COMPLAIN_TIME;
        }

        public void setCOMPLAIN_TIME(String COMPLAIN_TIME) {
            this.COMPLAIN_TIME = COMPLAIN_TIME;
        }

        public int getHANDLE_STATE() {
            return HANDLE_STATE;
        }

        public void setHANDLE_STATE(int HANDLE_STATE) {
            this.HANDLE_STATE = HANDLE_STATE;
        }

        public String getHANDLER() {
            return HANDLER;
        }

        public void setHANDLER(String HANDLER) {
            this.HANDLER = HANDLER;
        }

        public String getHANDLER_TEL() {
            return HANDLER_TEL;
        }

        public void setHANDLER_TEL(String HANDLER_TEL) {
            this.HANDLER_TEL = HANDLER_TEL;
        }

        public String getMARKED_WORDS() {
            return MARKED_WORDS;
        }

        public void setMARKED_WORDS(String MARKED_WORDS) {
            this.MARKED_WORDS = MARKED_WORDS;
        }

        public int getDEGREE() {
            return DEGREE;
        }

        public void setDEGREE(int DEGREE) {
            this.DEGREE = DEGREE;
        }

        public int getQUALITY() {
            return QUALITY;
        }

        public void setQUALITY(int QUALITY) {
            this.QUALITY = QUALITY;
        }

        public int getTIMELINESS() {
            return TIMELINESS;
        }

        public void setTIMELINESS(int TIMELINESS) {
            this.TIMELINESS = TIMELINESS;
        }

        public String getEVALUATE() {
            return EVALUATE;
        }

        public void setEVALUATE(String EVALUATE) {
            this.EVALUATE = EVALUATE;
        }

        public int getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public void setPROVINCE_ID(int PROVINCE_ID) {
            this.PROVINCE_ID = PROVINCE_ID;
        }

        public long getCITY_ID() {
            return CITY_ID;
        }

        public void setCITY_ID(long CITY_ID) {
            this.CITY_ID = CITY_ID;
        }

        public long getAREA_ID() {
            return AREA_ID;
        }

        public void setAREA_ID(long AREA_ID) {
            this.AREA_ID = AREA_ID;
        }

        public long getTOWN_ID() {
            return TOWN_ID;
        }

        public void setTOWN_ID(long TOWN_ID) {
            this.TOWN_ID = TOWN_ID;
        }

        public long getCOMMUNITY_ID() {
            return COMMUNITY_ID;
        }

        public void setCOMMUNITY_ID(long COMMUNITY_ID) {
            this.COMMUNITY_ID = COMMUNITY_ID;
        }

        public String getCELL_ID() {
            return CELL_ID;
        }

        public void setCELL_ID(String CELL_ID) {
            this.CELL_ID = CELL_ID;
        }

        public String getCREATE_USER() {
            return CREATE_USER;
        }

        public void setCREATE_USER(String CREATE_USER) {
            this.CREATE_USER = CREATE_USER;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public int getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(int IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public String getFILE_ADDRESS() {
            return FILE_ADDRESS;
        }

        public void setFILE_ADDRESS(String FILE_ADDRESS) {
            this.FILE_ADDRESS = FILE_ADDRESS;
        }

        public List<String> getPicList() {
            return picList;
        }

        /**
         * Null is accepted and kept, so getPicList may return null rather than an empty list.
         */
        public void setPicList(List<String> picList) {
            this.picList = picList;
        }
    }
}
