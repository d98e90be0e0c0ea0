/*
 * Holds one answer record by a practitioner: who answered (person id and type) and which question,
 * content and chapter the answer belongs to. It also holds the answer detail, whether it was
 * correct, the score earned, and audit fields naming who created and last updated the row and
 * when. LpAnswerRelaMasses reuses every column through inheritance. Values are stored as set, with
 * no checks.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import java.util.Date;

/**
 * 从业人员答题记录（mt_lp_answer_rela）
 */
public class LpAnswerRela {
    private String id;
    private String questionId;
    private String personId;
    private String personType;
    private String contentId;
    private String answerDetail;
    private String contentType;
    private String chapterId;
    /**
     * Correctness is a String, not a boolean, and its accepted values are not fixed here.
     */
    private String iscorrect;
    /**
     * Nullable Integer: an unset score is null, and unboxing it throws NullPointerException.
     */
    private Integer score;
    /**
     * Creator identifier as text, paired with the creation time below; sysUpdated and
     * sysUpdatetime form the matching pair for the last change.
     */
    private String sysCreated;
    private Date sysCreatetime;
    private String sysUpdated;
    private Date sysUpdatetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getContentId() {
        return contentId;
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

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getIscorrect() {
        return iscorrect;
    }

    public void setIscorrect(String iscorrect) {
        this.iscorrect = iscorrect;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getSysCreated() {
        return sysCreated;
    }

    public void setSysCreated(String sysCreated) {
        this.sysCreated = sysCreated;
    }

    /**
     * Returns the stored java.util.Date itself, which is mutable, so changing it through the
     * returned reference also changes this record.
     */
    public Date getSysCreatetime() {
        return sysCreatetime;
    }

    public void setSysCreatetime(Date sysCreatetime) {
        this.sysCreatetime = sysCreatetime;
    }

    public String getSysUpdated() {
        return sysUpdated;
    }

    public void setSysUpdated(String sysUpdated) {
        this.sysUpdated = sysUpdated;
    }

    public Date getSysUpdatetime() {
        return sysUpdatetime;
    }

    public void setSysUpdatetime(Date sysUpdatetime) {
        this.sysUpdatetime = sysUpdatetime;
    }
}
