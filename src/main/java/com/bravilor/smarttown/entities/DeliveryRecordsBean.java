/*
 * Holds one job-application record: its ID, job title, int salary, company, int status code,
 * linked recruitment ID and submission time, all private behind plain getters and setters. A
 * boolean selection flag is kept apart from these data fields and is set only through its own
 * accessors.
 */
package com.bravilor.smarttown.entities;

public class DeliveryRecordsBean {
    /// <summary>
    /// 记录ID
    /// </summary>
    private String ID;
    /// <summary>
    /// 招聘岗位
    /// </summary>
    private String JOBNAME;
    /// <summary>
    /// 薪酬
    /// </summary>
    private int SALARY_RANGE;
    /// <summary>
    /// 招聘公司名称
    /// </summary>
    private String COMPANY_NAME;
    /// <summary>
    /// 状态
    /// </summary>
    private int STATUS;

    private String RECRUIT_ID;//招聘ID
    private String MAILING_TIME;//投递时间

    public String getRECRUIT_ID() {
        return RECRUIT_ID;
    }

    public void setRECRUIT_ID(String RECRUIT_ID) {
        this.RECRUIT_ID = RECRUIT_ID;
    }

    public String getMAILING_TIME() {
        return MAILING_TIME;
    }

    public void setMAILING_TIME(String MAILING_TIME) {
        this.MAILING_TIME = MAILING_TIME;
    }

    /**
     * Defaults to false, so each new record starts unticked until setSelectCheck is called.
     */
    private boolean isSelectCheck ;// 是否删除复选框

    /**
     * Boolean naming makes the bean property selectCheck, while the field keeps its is prefix.
     */
    public boolean isSelectCheck() {
        return isSelectCheck;
    }

    public void setSelectCheck(boolean selectCheck) {
        isSelectCheck = selectCheck;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getJOBNAME() {
        return JOBNAME;
    }

    public void setJOBNAME(String JOBNAME) {
        this.JOBNAME = JOBNAME;
    }

    public int getSALARY_RANGE() {
        return SALARY_RANGE;
    }

    public void setSALARY_RANGE(int SALARY_RANGE) {
        this.SALARY_RANGE = SALARY_RANGE;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    /**
     * STATUS is an int that reads 0 when unset; this class defines no meaning for its values.
     */
    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }
}
