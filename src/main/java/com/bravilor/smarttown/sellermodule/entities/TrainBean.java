/*
 * Wraps a list of records, each held in the nested DataPageBean, a mutable bean whose private
 * fields are read and written through plain getters and setters with no validation or conversion.
 * The outer class keeps only the list reference. That reference stays null until setDataPage is
 * called, and the getter returns the same list, so adding to it or removing from it changes what
 * every holder of the bean sees. Each record has the same fields as SellerTrainDetailsBean, with
 * two differences: EDUCATION_PHOTO_ADD is typed Object here, and each entry has an extra boolean,
 * isSelect.
 */
package com.bravilor.smarttown.sellermodule.entities;

import java.util.List;

public class TrainBean {

    /**
     * This stays null until it is set, so callers must check for null before iterating; an empty
     * list and null are separate states here.
     */
    private List<DataPageBean> dataPage;

    /**
     * Returns the stored reference itself, not a copy.
     */
    public List<DataPageBean> getDataPage() {
        return dataPage;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it are seen
     * through this bean; passing null clears it.
     */
    public void setDataPage(List<DataPageBean> dataPage) {
        this.dataPage = dataPage;
    }


    /**
     * Static nested, so an instance needs no enclosing TrainBean and can be created on its own
     * with new TrainBean.DataPageBean().
     */
    public static class DataPageBean {

        private String ID;
        private String EDUCATION_TITLE;
        /**
         * Typed Object, unlike the String photo field in SellerTrainDetailsBean, so any value may
         * be stored here, and a caller reading it as text must check its type first or call
         * toString.
         */
        private Object EDUCATION_PHOTO_ADD;
        private String START_TIME;
        private String END_TIME;
        private String SPONSOR;
        private String EDUCATION_TEACHER;
        private String EDUCATION_ADD;
        private String EDUCATION_CONTENT;
        /**
         * A binary double that reads 0.0 until set; a value such as 0.1 is held only
         * approximately.
         */
        private double EDUCATION_COST;
        private String TEL;
        /**
         * These Object fields take any value with no type check, and the getters return it
         * unchanged, so a wrong cast fails at the caller.
         */
        private Object PROVINCE_ID;
        private Object CITY_ID;
        private Object AREA_ID;
        private Object TOWN_ID;
        private Object COMMUNITY_ID;
        private Object CELL_ID;
        private Object EDUCATION_STATE;
        private Object PRIZE;
        private Object REMARK;
        /**
         * Primitive, so it reads 0 until set and can never be null.
         */
        private int TYPE;
        private String BUSINESS_ID;
        private Object IS_CANCEL;
        private Object IS_MESSAGE;
        private Object USER_TYPE;
        private String CREATE_USER;
        private Object PUBLISH_TIME;
        private Object BUSINESS_IDsss;
        private String CREATE_TIME;
        /**
         * This is the only field with no counterpart in SellerTrainDetailsBean; it starts false
         * for every new record and changes only through setSelect.
         */
        private boolean isSelect;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getEDUCATION_TITLE() {
            return EDUCATION_TITLE;
        }

        public void setEDUCATION_TITLE(String EDUCATION_TITLE) {
            this.EDUCATION_TITLE = EDUCATION_TITLE;
        }

        public Object getEDUCATION_PHOTO_ADD() {
            return EDUCATION_PHOTO_ADD;
        }

        public void setEDUCATION_PHOTO_ADD(Object EDUCATION_PHOTO_ADD) {
            this.EDUCATION_PHOTO_ADD = EDUCATION_PHOTO_ADD;
        }

        public String getSTART_TIME() {
            return START_TIME;
        }

        public void setSTART_TIME(String START_TIME) {
            this.START_TIME = START_TIME;
        }

        public String getEND_TIME() {
            return END_TIME;
        }

        public void setEND_TIME(String END_TIME) {
            this.END_TIME = END_TIME;
        }

        public String getSPONSOR() {
            return SPONSOR;
        }

        public void setSPONSOR(String SPONSOR) {
            this.SPONSOR = SPONSOR;
        }

        public String getEDUCATION_TEACHER() {
            return EDUCATION_TEACHER;
        }

        public void setEDUCATION_TEACHER(String EDUCATION_TEACHER) {
            this.EDUCATION_TEACHER = EDUCATION_TEACHER;
        }

        public String getEDUCATION_ADD() {
            return EDUCATION_ADD;
        }

        public void setEDUCATION_ADD(String EDUCATION_ADD) {
            this.EDUCATION_ADD = EDUCATION_ADD;
        }

        public String getEDUCATION_CONTENT() {
            return EDUCATION_CONTENT;
        }

        public void setEDUCATION_CONTENT(String EDUCATION_CONTENT) {
            this.EDUCATION_CONTENT = EDUCATION_CONTENT;
        }

        public double getEDUCATION_COST() {
            return EDUCATION_COST;
        }

        public void setEDUCATION_COST(double EDUCATION_COST) {
            this.EDUCATION_COST = EDUCATION_COST;
        }

        public String getTEL() {
            return TEL;
        }

        public void setTEL(String TEL) {
            this.TEL = TEL;
        }

        public Object getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public void setPROVINCE_ID(Object PROVINCE_ID) {
            this.PROVINCE_ID = PROVINCE_ID;
        }

        public Object getCITY_ID() {
            return CITY_ID;
        }

        public void setCITY_ID(Object CITY_ID) {
            this.CITY_ID = CITY_ID;
        }

        public Object getAREA_ID() {
            return AREA_ID;
        }

        public void setAREA_ID(Object AREA_ID) {
            this.AREA_ID = AREA_ID;
        }

        public Object getTOWN_ID() {
            return TOWN_ID;
        }

        public void setTOWN_ID(Object TOWN_ID) {
            this.TOWN_ID = TOWN_ID;
        }

        public Object getCOMMUNITY_ID() {
            return COMMUNITY_ID;
        }

        public void setCOMMUNITY_ID(Object COMMUNITY_ID) {
            this.COMMUNITY_ID = COMMUNITY_ID;
        }

        public Object getCELL_ID() {
            return CELL_ID;
        }

        public void setCELL_ID(Object CELL_ID) {
            this.CELL_ID = CELL_ID;
        }

        public Object getEDUCATION_STATE() {
            return EDUCATION_STATE;
        }

        public void setEDUCATION_STATE(Object EDUCATION_STATE) {
            this.EDUCATION_STATE = EDUCATION_STATE;
        }

        public Object getPRIZE() {
            return PRIZE;
        }

        public void setPRIZE(Object PRIZE) {
            this.PRIZE = PRIZE;
        }

        public Object getREMARK() {
            return REMARK;
        }

        public void setREMARK(Object REMARK) {
            this.REMARK = REMARK;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public String getBUSINESS_ID() {
            return BUSINESS_ID;
        }

        public void setBUSINESS_ID(String BUSINESS_ID) {
            this.BUSINESS_ID = BUSINESS_ID;
        }

        public Object getIS_CANCEL() {
            return IS_CANCEL;
        }

        public void setIS_CANCEL(Object IS_CANCEL) {
            this.IS_CANCEL = IS_CANCEL;
        }

        public Object getIS_MESSAGE() {
            return IS_MESSAGE;
        }

        public void setIS_MESSAGE(Object IS_MESSAGE) {
            this.IS_MESSAGE = IS_MESSAGE;
        }

        public Object getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(Object USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public String getCREATE_USER() {
            return CREATE_USER;
        }

        public void setCREATE_USER(String CREATE_USER) {
            this.CREATE_USER = CREATE_USER;
        }

        public Object getPUBLISH_TIME() {
            return PUBLISH_TIME;
        }

        public void setPUBLISH_TIME(Object PUBLISH_TIME) {
            this.PUBLISH_TIME = PUBLISH_TIME;
        }

        public Object getBUSINESS_IDsss() {
            return BUSINESS_IDsss;
        }

        public void setBUSINESS_IDsss(Object BUSINESS_IDsss) {
            this.BUSINESS_IDsss = BUSINESS_IDsss;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        /**
         * Uses the is-prefix getter form for a boolean and returns the field directly.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select while the field is isSelect, so the assignment needs no
         * this qualifier; each call overwrites the value rather than toggling it.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
