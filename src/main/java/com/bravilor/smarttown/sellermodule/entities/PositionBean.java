/*
 * Holds one job position with company and job names, address, work time, contact phone and email,
 * description, welfare, counts, a state code, a creation time, a read flag and a selection flag.
 * It implements Serializable, and every field is a String, int or boolean, so a whole instance can
 * be serialized. Several attributes are stored twice, as an int code and as display text, and the
 * bean never keeps each pair in step. Some accessors use names unlike the field they touch.
 */
package com.bravilor.smarttown.sellermodule.entities;

import java.io.Serializable;

public class PositionBean implements Serializable {

    String COMPANY_NAME;
    /**
     * The *_content strings are text kept beside the codes EDUINFO, WORK_LIFE, JOBNATRUE and
     * SALARY_RANGE. Setting a code leaves its text as it was, so callers must set both.
     */
    String eduinfo_content ;
    String work_life_content;
    String JOBNATRUE_CONTENT ;
    String SALARY_RANGE_CONTENT ;
    /**
     * IS_READ is an int flag that reads 0 until set.
     */
    int IS_READ;
    /**
     * Peoples is an int while RECRUITCOUNT is a String, and neither is derived from the other.
     */
    int Peoples ;
    String ID;
    String JOBNAME;
    String RECRUITCOUNT;
    String WORK_ADDRESS;
    int EDUINFO;
    int WORK_LIFE;
    /**
     * COMMPANY_WELFARE and COMMANY_WELFARE_CONTENT are separate strings. Their accessor names
     * repeat each field's spelling exactly, so the two differ by one letter.
     */
    String COMMPANY_WELFARE;
    String CREATE_TYPE;
    String DESCRIPTION;
    String WORK_TIME;
    String LINKPHONE;
    String EMAIL;
    int JOBNATRUE;
    /**
     * SALARY_RANGE is read and written through getSalary and setSalary, and it starts at 0, the
     * same as an unset int.
     */
    int SALARY_RANGE = 0;
    int STATE ;
    String CREATE_TIME;
    String COMMANY_WELFARE_CONTENT;

    /**
     * Read through getIsSelect, a get-prefixed boolean accessor, and starts false.
     */
    boolean isSelect;//是否选中状态

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public String getEduinfo_content() {
        return eduinfo_content ;
    }

    public void setEduinfo_content(String eduinfo_content ) {
        this.eduinfo_content  = eduinfo_content ;
    }

    public int getIS_READ() {
        return IS_READ;
    }

    public void setIS_READ(int IS_READ) {
        this.IS_READ = IS_READ;
    }

    public int getPeoples() {
        return Peoples;
    }

    public void setPeoples(int peoples) {
        Peoples = peoples;
    }

    public String getWork_life_content() {
        return work_life_content;
    }

    public void setWork_life_content(String work_life_content) {
        this.work_life_content = work_life_content;
    }

    public String getJOBNATRUE_CONTENT() {
        return JOBNATRUE_CONTENT;
    }

    public void setJOBNATRUE_CONTENT(String JOBNATRUE_CONTENT) {
        this.JOBNATRUE_CONTENT = JOBNATRUE_CONTENT;
    }

    public String getSALARY_RANGE_CONTENT() {
        return SALARY_RANGE_CONTENT;
    }

    public void setSALARY_RANGE_CONTENT(String SALARY_RANGE_CONTENT) {
        this.SALARY_RANGE_CONTENT = SALARY_RANGE_CONTENT;
    }

    public String getID() {
        return ID;
    }

    /**
     * There is no setID; setBUSINESS_ID writes the ID field that getID returns.
     */
    public void setBUSINESS_ID(String BUSINESS_ID) {
        this.ID = BUSINESS_ID;
    }

    public String getJOBNAME() {
        return JOBNAME;
    }

    public void setJOBNAME(String JOBNAME) {
        this.JOBNAME = JOBNAME;
    }

    public String getRECRUITCOUNT() {
        return RECRUITCOUNT;
    }

    public void setRECRUITCOUNT(String RECRUITCOUNT) {
        this.RECRUITCOUNT = RECRUITCOUNT;
    }

    public String getWORK_ADDRESS() {
        return WORK_ADDRESS;
    }

    public void setWORK_ADDRESS(String WORK_ADDRESS) {
        this.WORK_ADDRESS = WORK_ADDRESS;
    }

    public int getEDUINFO() {
        return EDUINFO;
    }

    public void setEDUINFO(int EDUINFO) {
        this.EDUINFO = EDUINFO;
    }

    public int getWORK_LIFE() {
        return WORK_LIFE;
    }

    public void setWORK_LIFE(int WORK_LIFE) {
        this.WORK_LIFE = WORK_LIFE;
    }

    public String getCOMMPANY_WELFARE() {
        return COMMPANY_WELFARE;
    }

    public void setCOMMPANY_WELFARE(String COMMPANY_WELFARE) {
        this.COMMPANY_WELFARE = COMMPANY_WELFARE;
    }

    public String getCREATE_TYPE() {
        return CREATE_TYPE;
    }

    public void setCREATE_TYPE(String CREATE_TYPE) {
        this.CREATE_TYPE = CREATE_TYPE;
    }

    /**
     * getDESCRIBE and setDESCRIBE map to the DESCRIPTION field.
     */
    public String getDESCRIBE() {
        return DESCRIPTION;
    }

    public void setDESCRIBE(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getWORK_TIME() {
        return WORK_TIME;
    }

    public void setWORK_TIME(String WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    public String getLINKPHONE() {
        return LINKPHONE;
    }

    public void setLINKPHONE(String LINKPHONE) {
        this.LINKPHONE = LINKPHONE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public int getJOBNATRUE() {
        return JOBNATRUE;
    }

    public void setJOBNATRUE(int JOBNATRUE) {
        this.JOBNATRUE = JOBNATRUE;
    }

    public int getSalary() {
        return SALARY_RANGE;
    }

    public void setSalary(int salary) {
        this.SALARY_RANGE = salary;
    }

    public String getCOMMANY_WELFARE_CONTENT() {
        return COMMANY_WELFARE_CONTENT;
    }

    public void setCOMMANY_WELFARE_CONTENT(String COMMANY_WELFARE_CONTENT) {
        this.COMMANY_WELFARE_CONTENT = COMMANY_WELFARE_CONTENT;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * getState and setState map to STATE.
     */
    public int getState() {
        return STATE;
    }

    public void setState(int state) {
        this.STATE = state;
    }

    /**
     * getTime and setTime map to CREATE_TIME.
     */
    public String getTime() {
        return CREATE_TIME;
    }

    public void setTime(String time) {
        this.CREATE_TIME = time;
    }

}
