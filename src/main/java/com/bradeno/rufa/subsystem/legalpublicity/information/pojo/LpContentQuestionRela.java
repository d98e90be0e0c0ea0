/*
 * Links one question to a news item in contentId or a reading chapter in chapterId, with a
 * contentType code alongside, under the table name mt_lp_content_question_rela; each field is a
 * String.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 内容（资讯、读本章节）与试题的关联
 */
@TableName(name = "mt_lp_content_question_rela")
public class LpContentQuestionRela extends BasePO {

    private String id;

    /** 资讯 id */
    private String contentId;

    /**
     * Holds the id of the linked question; nothing in this class stops several rows from sharing
     * the same questionId.
     */
    private String questionId;

    /** 读本章节 id */
    private String chapterId;

    /**
     * contentType is a String code; the class does not check it against which of contentId or
     * chapterId is set.
     */
    private String contentType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
