package com.bravilor.smarttown.entities;

/**
 * One row of mobile/myRecruit. select is the list's checkbox state, not part of the data.
 */
public class RecruitListBean {

    private String id;
    private String title;
    private String salayRange;
    private String recruitCount;
    private String time;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSalayRange() {
        return salayRange;
    }

    public String getRecruitCount() {
        return recruitCount;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
