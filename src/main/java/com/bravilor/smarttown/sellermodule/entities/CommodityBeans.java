/*
 * Models a goods-list response in three levels. An int response code and msg text wrap a DataBean,
 * and the DataBean holds a list of DataPageBean items. Each item describes one product with its
 * price, type and state codes, business and cell ids, up and down times, images and creation data.
 * Every level is a plain field with a get and set pair and no validation, and nested lists stay
 * null until set.
 */
package com.bravilor.smarttown.sellermodule.entities;

import java.io.Serializable;
import java.util.List;

public class CommodityBeans {

    private int response;
    private String msg;
    /**
     * This DataBean is the nested class below, not com.bravilor.common.model.DataBean.
     */
    private DataBean data;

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
     * Other files that also import the common DataBean must write CommodityBeans.DataBean to reach
     * this class.
     */
    public static class DataBean {
        /**
         * dataPage is null until set, so readers must check for null before iterating it.
         */
        private List<DataPageBean> dataPage;

        public List<DataPageBean> getDataPage() {
            return dataPage;
        }

        public void setDataPage(List<DataPageBean> dataPage) {
            this.dataPage = dataPage;
        }

        /**
         * Only this innermost type declares Serializable. Serializing an item also needs the
         * PICCHILD and PICMAIN lists and their UploadingPicParamBean elements to be serializable,
         * and the two wrapper levels cannot be serialized this way.
         */
        public static class DataPageBean implements Serializable{

            private String ID;
            private String GOODS_NAME;
            /**
             * GOODS_TYPE and GOODS_STATE are int codes that read 0 until set, and nothing here
             * defines their values.
             */
            private int GOODS_TYPE;
            /**
             * The price is a double, so an amount such as 0.1 is held as a binary approximation
             * and sums can drift; round it when formatting.
             */
            private double GOODS_PRICE;
            private String GOODS_DESC;
            private String BUSINESS_ID;
            private String CELL_ID;
            /**
             * The up, down and create times are plain strings, and no format is parsed or checked
             * here.
             */
            private String UP_TIME;
            private String DOWN_TIME;
            /**
             * MAIN_IMAG is a single string kept apart from the PICMAIN list, so setting one leaves
             * the other unchanged.
             */
            private String MAIN_IMAG;
            private String CREATE_USER;
            private String CREATE_TIME;
            private int GOODS_STATE;
            /**
             * Uses isChecked and setChecked rather than get/set naming, and starts false for every
             * new item.
             */
            private boolean isChecked;//选中状态
            private List<UploadingPicParamBean> PICCHILD; //商品图片子
            private List<UploadingPicParamBean> PICMAIN; //商品图片父


            public List<UploadingPicParamBean> getPICCHILD() {
                return PICCHILD;
            }

            public void setPICCHILD(List<UploadingPicParamBean> PICCHILD) {
                this.PICCHILD = PICCHILD;
            }

            public List<UploadingPicParamBean> getPICMAIN() {
                return PICMAIN;
            }

            public void setPICMAIN(List<UploadingPicParamBean> PICMAIN) {
                this.PICMAIN = PICMAIN;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getGOODS_NAME() {
                return GOODS_NAME;
            }

            public void setGOODS_NAME(String GOODS_NAME) {
                this.GOODS_NAME = GOODS_NAME;
            }

            public int getGOODS_TYPE() {
                return GOODS_TYPE;
            }

            public void setGOODS_TYPE(int GOODS_TYPE) {
                this.GOODS_TYPE = GOODS_TYPE;
            }

            public double getGOODS_PRICE() {
                return GOODS_PRICE;
            }

            public void setGOODS_PRICE(double GOODS_PRICE) {
                this.GOODS_PRICE = GOODS_PRICE;
            }

            public String getGOODS_DESC() {
                return GOODS_DESC;
            }

            public void setGOODS_DESC(String GOODS_DESC) {
                this.GOODS_DESC = GOODS_DESC;
            }

            public String getBUSINESS_ID() {
                return BUSINESS_ID;
            }

            public void setBUSINESS_ID(String BUSINESS_ID) {
                this.BUSINESS_ID = BUSINESS_ID;
            }

            public String getCELL_ID() {
                return CELL_ID;
            }

            public void setCELL_ID(String CELL_ID) {
                this.CELL_ID = CELL_ID;
            }

            public String getUP_TIME() {
                return UP_TIME;
            }

            public void setUP_TIME(String UP_TIME) {
                this.UP_TIME = UP_TIME;
            }

            public String getDOWN_TIME() {
                return DOWN_TIME;
            }

            public void setDOWN_TIME(String DOWN_TIME) {
                this.DOWN_TIME = DOWN_TIME;
            }

            public String getMAIN_IMAG() {
                return MAIN_IMAG;
            }

            public void setMAIN_IMAG(String MAIN_IMAG) {
                this.MAIN_IMAG = MAIN_IMAG;
            }

            public int getGOODS_STATE() {
                return GOODS_STATE;
            }

            public void setGOODS_STATE(int GOODS_STATE) {
                this.GOODS_STATE = GOODS_STATE;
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

        }
    }
}
