package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.pojo.BasePO;

import java.util.Date;

/**
 * 考生考试明细（mt_lp_exam_person_detail）
 */
public class LpExamPersonDetail extends BasePO {
    private String id;
    private String examId;
    private String sectionId;
    private String paperId;
    private Double score;
    private String ispass;
    private Date loginTime;
    private Date handinTime;
    private String handinType;

    public String getId() {
        return id;
    }

    public String getExamId() {
        return examId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getPaperId() {
        return paperId;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    public Date getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    public Date getHandinTime() {
        return handinTime;
    }

    public void setHandinTime(Date handinTime) {
        this.handinTime = handinTime;
    }

    public String getHandinType() {
        return handinType;
    }

    public void setHandinType(String handinType) {
        this.handinType = handinType;
    }
}
