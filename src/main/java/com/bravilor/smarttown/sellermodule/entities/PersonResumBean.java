/*
 * Holds one person's résumé data alongside RECRUIT_ID and RESUME_ID strings, read and selection
 * flags, a state code and a creation time. Fields are package-private, so same-package code can
 * read them directly, and most accessors use upper-case names over lower-case fields. Several
 * values live in two independent fields, so the accessor a caller picks decides which copy it
 * sees.
 */
package com.bravilor.smarttown.sellermodule.entities;

public class PersonResumBean{
    String RECRUIT_ID , RESUME_ID ;
    /**
     * getSK and setSK reach this SKILL field, whereas getSKILL and setSKILL reach the lower-case
     * skill field; the two are never copied into each other.
     */
    String SKILL ;
    /**
     * IS_READ is an int flag that reads 0 until set.
     */
    int IS_READ ;
    int IS_DELETE ;
    /**
     * isSelect starts false and uses isSelect/setSelect naming.
     */
    boolean isSelect ;
    /**
     * These lower-case fields are exposed through upper-case accessors; for example, getSEX
     * returns sex and getWORKAREA returns workArea.
     */
    String sex ;
    String dateOfWork ;
    String dateOfBirth ;
    String LINKPHONE;
    String email ;
    String workArea;
    /**
     * expectedSalary is free text, not a number.
     */
    String expectedSalary;
    /**
     * jobNature and industry are int codes that read 0 until set, and nothing here maps them to
     * text.
     */
    int jobNature;
    int industry ;
    String skill ;
    String describe ;

    String ID;
    String NAME;
    String JOBNAME ;
    /**
     * STATE is read and written through getSTATUS and setSTATUS.
     */
    int STATE;
    String CREATE_TIME;

    /**
     * name and jobName are separate from NAME and JOBNAME: getName returns name while getNAME
     * returns NAME, so setting one pair leaves the other unchanged.
     */
    String name;
    String jobName;

    private String images;//头像

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRESUME_ID() {
        return RESUME_ID;
    }

    public void setRESUME_ID(String RESUME_ID) {
        this.RESUME_ID = RESUME_ID;
    }

    public String getRECRUIT_ID() {
        return RECRUIT_ID;
    }

    public void setRECRUIT_ID(String RECRUIT_ID) {
        this.RECRUIT_ID = RECRUIT_ID;
    }

    public String getSK() {
        return SKILL;
    }

    public void setSK(String SK) {
        this.SKILL = SK;
    }

    public int getIS_READ() {
        return IS_READ;
    }

    public void setIS_READ(int IS_READ) {
        this.IS_READ = IS_READ;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSEX() {
        return sex;
    }

    public void setSEX(String SEX) {
        this.sex = SEX;
    }

    public String getDATEOFWORK() {
        return dateOfWork;
    }

    public void setDATEOFWORK(String DATEOFWORK) {
        this.dateOfWork = DATEOFWORK;
    }

    public String getDATEOFBIRTH() {
        return dateOfBirth;
    }

    public void setDATEOFBIRTH(String DATEOFBIRTH) {
        this.dateOfBirth = DATEOFBIRTH;
    }

    public String getLINKPHONE() {
        return LINKPHONE;
    }

    public void setLINKPHONE(String LINKPHONE) {
        this.LINKPHONE = LINKPHONE;
    }

    public String getEMAIL() {
        return email;
    }

    public void setEMAIL(String EMAIL) {
        this.email = EMAIL;
    }

    public String getWORKAREA() {
        return workArea;
    }

    public void setWORKAREA(String WORKAREA) {
        this.workArea = WORKAREA;
    }

    public String getEXPECTEDSALARY() {
        return expectedSalary;
    }

    public void setEXPECTEDSALARY(String EXPECTEDSALARY) {
        this.expectedSalary = EXPECTEDSALARY;
    }

    public int getJOBNATURE() {
        return jobNature;
    }

    public void setJOBNATURE(int JOBNATURE) {
        this.jobNature = JOBNATURE;
    }

    public int getINDUSTRY() {
        return industry;
    }

    public void setINDUSTRY(int INDUSTRY) {
        this.industry = INDUSTRY;
    }

    public String getSKILL() {
        return skill;
    }

    public void setSKILL(String SKILL) {
        this.skill = SKILL;
    }

    public String getDESCRIBE() {
        return describe;
    }

    public void setDESCRIBE(String DESCRIBE) {
        this.describe = DESCRIBE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getJOBNAME() {
        return JOBNAME;
    }

    public void setJOBNAME(String JOBNAME) {
        this.JOBNAME = JOBNAME;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public int getSTATUS() {
        return STATE;
    }

    public void setSTATUS(int STATUS) {
        this.STATE = STATUS;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
