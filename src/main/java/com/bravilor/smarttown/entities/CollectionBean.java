/*
 * Holds one collected item's record: its type code, title, linked article ID, record ID and
 * creation time, plus a nested CONTEXTBean with the item's detail fields. Every field is reached
 * through a plain getter and setter that neither copies nor validates. A separate selection flag
 * sits beside the data fields. Both classes implement Serializable, so an instance and its CONTEXT
 * can be written as one object graph.
 */
package com.bravilor.smarttown.entities;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field to be serializable too, which is why
 * CONTEXTBean below also implements Serializable; the String and primitive fields already are.
 */
public class CollectionBean implements Serializable{

    /**
     * Stored as an int code that this class never maps to any meaning; a record whose TYPE was
     * never set reads 0.
     */
    private int TYPE;
    private String TITLE;
    private String ARTICLE_ID;
    private String ID;
    private String CREATE_TIME;
    /**
     * Null until set, and getCONTEXT returns it as is, so callers must check it before reading
     * nested fields.
     */
    private CONTEXTBean CONTEXT;

    /**
     * 自定义属性
     * */
    private boolean isSelectCheckBox;


    /**
     * Defaults to false; as an ordinary non-transient field, Java serialization carries the
     * current selection along with the data.
     */
    public boolean isSelectCheckBox() {
        return isSelectCheckBox;
    }

    public void setSelectCheckBox(boolean selectCheckBox) {
        isSelectCheckBox = selectCheckBox;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getARTICLE_ID() {
        return ARTICLE_ID;
    }

    public void setARTICLE_ID(String ARTICLE_ID) {
        this.ARTICLE_ID = ARTICLE_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public CONTEXTBean getCONTEXT() {
        return CONTEXT;
    }

    public void setCONTEXT(CONTEXTBean CONTEXT) {
        this.CONTEXT = CONTEXT;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing CollectionBean; it
     * flattens goods, recruitment, notice, location and education fields into one type, so fields
     * a record does not use stay null or 0.
     */
    public static class CONTEXTBean implements Serializable{

        private String GOODS_NAME;
        /**
         * PEOPLES is a String rather than a count type and is stored and returned without
         * conversion.
         */
        private String PEOPLES;
        private String PHOTO;
        /**
         * The price is kept as text, so it is passed on exactly as received and any arithmetic
         * needs parsing first.
         */
        private String GOODS_PRICE;
        private String STATUS;
        /// <summary>
        /// 招聘公司名称
        /// </summary>
        private String COMPANY_NAME;
        /// <summary>
        /// 招聘岗位
        /// </summary>
        private String JOBNAME;
        /// <summary>
        /// 薪酬
        /// </summary>
        private int SALARY_RANGE;
        /// <summary>
        /// 电话联系人
        /// </summary>
        private String PUBLIC_TEL;
        /// <summary>
        /// 经度
        /// </summary>
        private String LON;
        /// <summary>
        /// 纬度
        /// </summary>
        private String LAT;
        /// <summary>
        /// 是否结束
        /// </summary>
        private int IS_CANCEL;

        /** 社区公告封面 */
        private String NEWS_PHOTO_ADD;

        /** 公告名称 */
        private String PUBLIC_NAME;
        /** 地址 */
        private String PUBLIC_ADDRESS;
        /**
         * Distance is text like LON and LAT, so its unit and formatting are whatever the stored
         * string holds.
         */
        private String DISTANCE;
        private String EDUCATION_PHOTO_ADD;
        private String EDUCATION_TITLE;
        private String EDUCATION_ADD;
        /**
         * START_TIME and END_TIME are raw strings with no parsing or ordering check between them.
         */
        private String START_TIME;
        private String END_TIME;

        /** 活动发布状态状态1=未开始,2=进行中,3=满员，4=已结束,5=活动取消(旧) */
        public String getSTATUS() {
            // STATUS is a String, so the numeric codes in the comment above are held as text such
            // as "2" and must be compared as strings or parsed.
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getPEOPLES() {
            return PEOPLES;
        }

        public void setPEOPLES(String PEOPLES) {
            this.PEOPLES = PEOPLES;
        }

        public String getGOODS_PRICE() {
            return GOODS_PRICE;
        }

        public void setGOODS_PRICE(String GOODS_PRICE) {
            this.GOODS_PRICE = GOODS_PRICE;
        }

        public String getGOODS_NAME() {
            return GOODS_NAME;
        }

        public void setGOODS_NAME(String GOODS_NAME) {
            this.GOODS_NAME = GOODS_NAME;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public String getJOBNAME() {
            return JOBNAME;
        }

        public void setJOBNAME(String JOBNAME) {
            this.JOBNAME = JOBNAME;
        }

        /**
         * SALARY_RANGE is an int, so it holds a single number rather than a textual range, and an
         * absent value reads 0.
         */
        public int getSALARY_RANGE() {
            return SALARY_RANGE;
        }

        public void setSALARY_RANGE(int SALARY_RANGE) {
            this.SALARY_RANGE = SALARY_RANGE;
        }

        public String getPUBLIC_TEL() {
            return PUBLIC_TEL;
        }

        public void setPUBLIC_TEL(String PUBLIC_TEL) {
            this.PUBLIC_TEL = PUBLIC_TEL;
        }

        /**
         * Coordinates are Strings here, unlike the doubles in CommunityInfo, so any distance math
         * must parse them first; each reads null if never set.
         */
        public String getLON() {
            return LON;
        }

        public void setLON(String LON) {
            this.LON = LON;
        }

        public String getLAT() {
            return LAT;
        }

        public void setLAT(String LAT) {
            this.LAT = LAT;
        }

        public int getIS_CANCEL() {
            return IS_CANCEL;
        }

        public void setIS_CANCEL(int IS_CANCEL) {
            this.IS_CANCEL = IS_CANCEL;
        }

        public String getNEWS_PHOTO_ADD() {
            return NEWS_PHOTO_ADD;
        }

        public void setNEWS_PHOTO_ADD(String NEWS_PHOTO_ADD) {
            this.NEWS_PHOTO_ADD = NEWS_PHOTO_ADD;
        }

        public String getPUBLIC_NAME() {
            return PUBLIC_NAME;
        }

        public void setPUBLIC_NAME(String PUBLIC_NAME) {
            this.PUBLIC_NAME = PUBLIC_NAME;
        }

        public String getPUBLIC_ADDRESS() {
            return PUBLIC_ADDRESS;
        }

        public void setPUBLIC_ADDRESS(String PUBLIC_ADDRESS) {
            this.PUBLIC_ADDRESS = PUBLIC_ADDRESS;
        }

        public String getDISTANCE() {
            return DISTANCE;
        }

        public void setDISTANCE(String DISTANCE) {
            this.DISTANCE = DISTANCE;
        }

        public String getEDUCATION_PHOTO_ADD() {
            return EDUCATION_PHOTO_ADD;
        }

        public void setEDUCATION_PHOTO_ADD(String EDUCATION_PHOTO_ADD) {
            this.EDUCATION_PHOTO_ADD = EDUCATION_PHOTO_ADD;
        }

        public String getEDUCATION_TITLE() {
            return EDUCATION_TITLE;
        }

        public void setEDUCATION_TITLE(String EDUCATION_TITLE) {
            this.EDUCATION_TITLE = EDUCATION_TITLE;
        }

        public String getEDUCATION_ADD() {
            return EDUCATION_ADD;
        }

        public void setEDUCATION_ADD(String EDUCATION_ADD) {
            this.EDUCATION_ADD = EDUCATION_ADD;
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

        /**
         * Setters store values without checks, so nulls and empty strings pass through unchanged.
         */
        public void setEND_TIME(String END_TIME) {
            this.END_TIME = END_TIME;
        }
    }
}
