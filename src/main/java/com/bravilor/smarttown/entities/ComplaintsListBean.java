/*
 * Wraps a single complaint record in the nested DataBean; the outer class has no fields of its
 * own.
 */
package com.bravilor.smarttown.entities;

/**
 * One row of mobile/myComplaints. The outer class only qualifies DataBean, as in
 * ComplaintsDetailsBean.
 */
public class ComplaintsListBean {

    public static class DataBean {

        private String id;
        private int complainType;
        private String complainTime;
        /**
         * Only isRead and degree have setters, so they can be changed after parsing; the other
         * fields are read-only.
         */
        private int isRead;
        private int degree;

        public String getId() {
            return id;
        }

        public int getComplainType() {
            return complainType;
        }

        public String getComplainTime() {
            return complainTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }
    }
}
