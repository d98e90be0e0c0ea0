package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import java.util.Date;

/**
 * 内容学习记录（mt_lp_content_study）
 */
public class LpContentStudy {
    private String id;
    private String personId;
    private String personName;
    private String personType;
    private String contentId;
    private String contentType;
    private String detailId;
    private String finishState;
    private Integer score;
    private Date lastStudyTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setLastStudyTime(Date lastStudyTime) {
        this.lastStudyTime = lastStudyTime;
    }
}
