/*
 * Holds one recruitment record as plain mutable state, where every private field has a getter and
 * setter that read or write it directly, with no checks or conversion. Nothing is computed here,
 * so a value reads back exactly as it was set. Fields that were never set keep Java defaults: null
 * for String and Object fields, 0 for int fields. Fields mix String, int and Object types, so
 * callers must know each field's type before comparing or converting it.
 */
package com.bravilor.smarttown.entities;

public class RecruitDetailsBean {

    /**
     * The identifier is kept as text, so no numeric parsing or range check happens here.
     */
    private String ID;
    private String JOBNAME;
    /**
     * An int count reads 0 both when never set and when set to zero, so callers cannot tell the
     * two apart.
     */
    private int RECRUITCOUNT;
    /**
     * A code held as a raw int; nothing here limits which values are allowed.
     */
    private int EDUINFO;
    private String WORK_TIME;
    private String LINKPHONE;
    private String EMAIL;
    /**
     * Both salary bounds are Strings, so ordering them needs parsing first: as text, "900" sorts
     * after "1000" because '9' is greater than '1'.
     */
    private String SalaryMin;
    private String SalaryMax;
    private String WORK_ADDRESS;
    /**
     * Kept as a String apart from SalaryMin, SalaryMax and SALARY_RANGE; no value is derived from
     * or checked against the others.
     */
    private String EXPECTED_SALARY;
    private int JOBNATRUE;
    private String DESCRIPTION;
    private int USER_TYPE;
    private String CREATE_USER;
    /**
     * The creation time is stored as text with no parsing, so comparing two values as strings
     * orders them by time only when both share one fixed-width format.
     */
    private String CREATE_TIME;
    /**
     * Declared as Object, so it accepts any value; callers should test the type with instanceof
     * before casting, since a wrong cast throws ClassCastException.
     */
    private Object SALARY_RANGE;
    private int STATE;
    private int CREATE_TYPE;
    /**
     * A plain int with no restriction to 0 or 1; every value passes through the setter unchanged.
     */
    private int IS_DELETE;
    /**
     * Declared as Object like the region IDs below, so equality must be tested with equals on
     * whatever type is stored, not with ==.
     */
    private Object BUSINESS_ID;
    private Object COMMPANY_WELFARE;
    private int WORK_LIFE;
    /**
     * The region IDs are all Object, while CELL_ID below is a String, so code joining these fields
     * must handle both types.
     */
    private Object PROVINCE_ID;
    private Object CITY_ID;
    private Object AREA_ID;
    private Object TOWN_ID;
    private Object COMMUNITY_ID;
    private String CELL_ID;
    private Object USER_LEVEL;
    private int IS_READ;

    /**
     * Declared after the others but handled the same way, by a plain getter and setter.
     */
    private String LINKPEOPLE;

    public String getLINKPEOPLE() {
        return LINKPEOPLE;
    }

    public void setLINKPEOPLE(String LINKPEOPLE) {
        this.LINKPEOPLE = LINKPEOPLE;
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

    public int getRECRUITCOUNT() {
        return RECRUITCOUNT;
    }

    public void setRECRUITCOUNT(int RECRUITCOUNT) {
        this.RECRUITCOUNT = RECRUITCOUNT;
    }

    public int getEDUINFO() {
        return EDUINFO;
    }

    public void setEDUINFO(int EDUINFO) {
        this.EDUINFO = EDUINFO;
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

    public String getSalaryMin() {
        return SalaryMin;
    }

    public void setSalaryMin(String SalaryMin) {
        this.SalaryMin = SalaryMin;
    }

    public String getSalaryMax() {
        return SalaryMax;
    }

    public void setSalaryMax(String SalaryMax) {
        this.SalaryMax = SalaryMax;
    }

    public String getWORK_ADDRESS() {
        return WORK_ADDRESS;
    }

    public void setWORK_ADDRESS(String WORK_ADDRESS) {
        this.WORK_ADDRESS = WORK_ADDRESS;
    }

    public String getEXPECTED_SALARY() {
        return EXPECTED_SALARY;
    }

    public void setEXPECTED_SALARY(String EXPECTED_SALARY) {
        this.EXPECTED_SALARY = EXPECTED_SALARY;
    }

    public int getJOBNATRUE() {
        return JOBNATRUE;
    }

    public void setJOBNATRUE(int JOBNATRUE) {
        this.JOBNATRUE = JOBNATRUE;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public int getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(int USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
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

    /**
     * Returns the stored reference itself, so a mutable object placed here can be changed through
     * it by any holder.
     */
    public Object getSALARY_RANGE() {
        return SALARY_RANGE;
    }

    public void setSALARY_RANGE(Object SALARY_RANGE) {
        this.SALARY_RANGE = SALARY_RANGE;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public int getCREATE_TYPE() {
        return CREATE_TYPE;
    }

    public void setCREATE_TYPE(int CREATE_TYPE) {
        this.CREATE_TYPE = CREATE_TYPE;
    }

    public int getIS_DELETE() {
        return IS_DELETE;
    }

    public void setIS_DELETE(int IS_DELETE) {
        this.IS_DELETE = IS_DELETE;
    }

    public Object getBUSINESS_ID() {
        return BUSINESS_ID;
    }

    public void setBUSINESS_ID(Object BUSINESS_ID) {
        this.BUSINESS_ID = BUSINESS_ID;
    }

    public Object getCOMMPANY_WELFARE() {
        return COMMPANY_WELFARE;
    }

    public void setCOMMPANY_WELFARE(Object COMMPANY_WELFARE) {
        this.COMMPANY_WELFARE = COMMPANY_WELFARE;
    }

    public int getWORK_LIFE() {
        return WORK_LIFE;
    }

    public void setWORK_LIFE(int WORK_LIFE) {
        this.WORK_LIFE = WORK_LIFE;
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

    public String getCELL_ID() {
        return CELL_ID;
    }

    public void setCELL_ID(String CELL_ID) {
        this.CELL_ID = CELL_ID;
    }

    public Object getUSER_LEVEL() {
        return USER_LEVEL;
    }

    public void setUSER_LEVEL(Object USER_LEVEL) {
        this.USER_LEVEL = USER_LEVEL;
    }

    public int getIS_READ() {
        return IS_READ;
    }

    public void setIS_READ(int IS_READ) {
        this.IS_READ = IS_READ;
    }
}
