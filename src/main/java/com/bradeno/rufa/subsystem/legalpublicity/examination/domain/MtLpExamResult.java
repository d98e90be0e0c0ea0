package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import java.util.Date;

/**
 * 考试结果（mt_lp_exam_result）
 */
public class MtLpExamResult {
    private String id;
    private String examId;
    private String personId;
    private Double score;
    private String ispass;
    private Date handinTime;
    private String examtype;
    private Date sysCreatetime;
    private Integer sysIsdeleted;

    public void setId(String id) {
        this.id = id;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    public void setHandinTime(Date handinTime) {
        this.handinTime = handinTime;
    }

    public void setExamtype(String examtype) {
        this.examtype = examtype;
    }

    public void setSysCreatetime(Date sysCreatetime) {
        this.sysCreatetime = sysCreatetime;
    }

    public void setSysIsdeleted(Integer sysIsdeleted) {
        this.sysIsdeleted = sysIsdeleted;
    }
}
