/*
 * Holds one page of entries, each a phone number, an address and a business name, all read-only
 * strings.
 */
package com.bravilor.smarttown.sellermodule.entities;

import java.util.List;

/**
 * One page of mobile/convenientPhone: the convenience phone numbers of a community.
 */
public class ConvenientPhoneBean {

    /**
     * The list is null rather than empty when not filled, so check it before iterating.
     */
    private List<DataPageBean> dataPage;

    public List<DataPageBean> getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private String phone;
        private String address;
        private String bussinessName;

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getBussinessName() {
            return bussinessName;
        }
    }
}
