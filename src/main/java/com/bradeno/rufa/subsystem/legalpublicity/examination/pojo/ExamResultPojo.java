/*
 * Bean for an examinee's exam outcome, annotated with the table name mt_lp_exam_result. It holds
 * ids, the name, score, pass value, login and hand-in times, hand-in type and examtype. Unlike
 * ExamPersonDetailPojo, its times are java.sql.Timestamp and its score has only a primitive
 * setter.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

import java.sql.Timestamp;

/**
 * 考试结果
 */
@TableName(name = "mt_lp_exam_result")
public class ExamResultPojo extends BasePO {
    private String id;
    private String examId;
    private String personId;
    private String personName;
    /**
     * Stays null until setScore runs, because the only setter takes a primitive and so can never
     * store null.
     */
    private Double score;
    private String ispass;
    /**
     * Timestamps are mutable and are stored and returned by reference, without copying.
     */
    private Timestamp loginTime;
    private Timestamp handinTime;
    private String handinType;
    private String examtype;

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

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public Double getScore() {
        return score;
    }

    /** 整数、小数都可传入 */
    public void setScore(double score) {
        // An int or long argument widens to double and is then boxed; an Integer argument unboxes
        // first, so a null Integer throws NullPointerException.
        this.score = score;
    }

    public String getIspass() {
        return ispass;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    public Timestamp getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Timestamp loginTime) {
        this.loginTime = loginTime;
    }

    public Timestamp getHandinTime() {
        return handinTime;
    }

    public void setHandinTime(Timestamp handinTime) {
        this.handinTime = handinTime;
    }

    public String getHandinType() {
        return handinType;
    }

    public void setHandinType(String handinType) {
        this.handinType = handinType;
    }

    public String getExamtype() {
        return examtype;
    }

    public void setExamtype(String examtype) {
        this.examtype = examtype;
    }
}
