/*
 * Adds study details to the base study record from the mobile package: who studied (name and
 * type), the content type, a detail id, the score and the last study time. The superclass is
 * written with its full package name because it shares the simple name LpContentStudy. A
 * single-type import of that name would clash with this class's own declaration.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import java.util.Date;

/**
 * 内容学习记录（mt_lp_content_study）
 */
public class LpContentStudy extends com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentStudy {
    private String personName;
    private String personType;
    private String contentType;
    private String detailId;
    /**
     * Nullable Integer, so an unset score unboxes to NullPointerException.
     */
    private Integer score;
    private Date lastStudyTime;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Date getLastStudyTime() {
        return lastStudyTime;
    }

    public void setLastStudyTime(Date lastStudyTime) {
        this.lastStudyTime = lastStudyTime;
    }
}
