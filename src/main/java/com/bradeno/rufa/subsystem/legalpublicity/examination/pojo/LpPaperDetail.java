/*
 * Represents one question placed on a paper, linking paperId to a questionId, with the question
 * type and the question's number on that paper, under the table name mt_lp_paper_detail.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 试卷明细：试卷中的一道题
 */
@TableName(name = "mt_lp_paper_detail")
public class LpPaperDetail extends BasePO {
    private String id;
    private String paperId;
    private String questionType;
    private String questionId;
    /**
     * num is a String, so numbers compare as text: "10" sorts before "2", and a lookup by number
     * must use the same text form, e.g. "3", not 3.
     */
    private String num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
