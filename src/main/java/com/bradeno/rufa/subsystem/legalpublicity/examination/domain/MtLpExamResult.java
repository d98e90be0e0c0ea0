/*
 * Holds one candidate's result for one exam: exam and person ids, score, pass flag, hand-in time,
 * exam type, creation time and a deletion flag, all stored as set without checks.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import java.util.Date;

/**
 * 考试结果（mt_lp_exam_result）
 */
public class MtLpExamResult {
    private String id;
    private String examId;
    private String personId;
    /**
     * Double, so fractional scores are kept; it is null when unset.
     */
    private Double score;
    /**
     * Pass flag as a String, not a boolean; its values are not fixed here.
     */
    private String ispass;
    private Date handinTime;
    private String examtype;
    private Date sysCreatetime;
    /**
     * Integer deletion flag, the type that andSysIsdeletedEqualTo takes in the exam query
     * examples.
     */
    private Integer sysIsdeleted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getIspass() {
        return ispass;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    public Date getHandinTime() {
        return handinTime;
    }

    /**
     * Keeps the given Date reference, so later changes to that Date object show through
     * getHandinTime.
     */
    public void setHandinTime(Date handinTime) {
        this.handinTime = handinTime;
    }

    public String getExamtype() {
        return examtype;
    }

    public void setExamtype(String examtype) {
        this.examtype = examtype;
    }

    public Date getSysCreatetime() {
        return sysCreatetime;
    }

    public void setSysCreatetime(Date sysCreatetime) {
        this.sysCreatetime = sysCreatetime;
    }

    public Integer getSysIsdeleted() {
        return sysIsdeleted;
    }

    public void setSysIsdeleted(Integer sysIsdeleted) {
        this.sysIsdeleted = sysIsdeleted;
    }
}
