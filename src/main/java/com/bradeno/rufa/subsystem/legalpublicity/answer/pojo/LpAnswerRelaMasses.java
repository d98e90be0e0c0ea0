package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import java.util.Date;

/**
 * 公众答题记录（mt_lp_answer_rela_masses）
 */
public class LpAnswerRelaMasses {
    private String id;
    private String questionId;
    private String personId;
    private String name;
    private String personType;
    private String contentId;
    private String answerDetail;
    private String contentType;
    private String chapterId;
    private String iscorrect;
    private Integer score;
    private String sysCreated;
    private Date sysCreatetime;
    private String sysUpdated;
    private Date sysUpdatetime;

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getAnswerDetail() {
        return answerDetail;
    }

    public void setAnswerDetail(String answerDetail) {
        this.answerDetail = answerDetail;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setIscorrect(String iscorrect) {
        this.iscorrect = iscorrect;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSysCreated(String sysCreated) {
        this.sysCreated = sysCreated;
    }

    public void setSysCreatetime(Date sysCreatetime) {
        this.sysCreatetime = sysCreatetime;
    }

    public void setSysUpdated(String sysUpdated) {
        this.sysUpdated = sysUpdated;
    }

    public void setSysUpdatetime(Date sysUpdatetime) {
        this.sysUpdatetime = sysUpdatetime;
    }
}
