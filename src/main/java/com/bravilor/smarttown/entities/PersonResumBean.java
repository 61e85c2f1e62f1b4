/*
 * Holds the résumé fields as parsed, with getters only, so nothing can change them after parsing.
 */
package com.bravilor.smarttown.entities;

/**
 * The user's own résumé as sent by GET mobile/resume. jobNature and industry are 1-based codes kept as
 * text (the server may send "null"); state is 1 public, 2 hidden.
 */
public class PersonResumBean {

    private String images;
    private String name;
    private String sex;
    private String dateOfBirth;
    private String dateOfWork;
    private String linkPhone;
    private String email;
    private String jobName;
    private String workArea;
    /**
     * A 1-based code kept as text. Turning it into a 0-based index means checking for null, empty
     * and the text "null", then subtracting 1.
     */
    private String jobNature;
    private String expectedSalary;
    /**
     * The same kind of 1-based text code as jobNature, with the same checks.
     */
    private String industry;
    private String skill;
    private String describe;
    /**
     * The only numeric field. An unset int is 0, which matches neither public nor hidden.
     */
    private int state;

    public String getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfWork() {
        return dateOfWork;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getJobName() {
        return jobName;
    }

    public String getWorkArea() {
        return workArea;
    }

    public String getJobNature() {
        return jobNature;
    }

    public String getExpectedSalary() {
        return expectedSalary;
    }

    public String getIndustry() {
        return industry;
    }

    public String getSkill() {
        return skill;
    }

    public String getDescribe() {
        return describe;
    }

    public int getState() {
        return state;
    }
}
