/*
 * Holds one page of guide rows as a list of the nested DataPage items, each made of an id and a
 * title.
 */
package com.bravilor.smarttown.entities;

import java.util.List;

/**
 * A page of service guides (mobile/workGuide).
 */
public class GuideListBean {

    private List<DataPage> dataPage;

    public List<DataPage> getDataPage() {
        return dataPage;
    }

    /**
     * One guide row.
     */
    public static class DataPage {

        private String id;
        private String titleName;

        public String getId() {
            return id;
        }

        public String getTitleName() {
            return titleName;
        }
    }
}
