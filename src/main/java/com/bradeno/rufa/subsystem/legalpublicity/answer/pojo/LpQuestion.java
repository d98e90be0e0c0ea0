/*
 * Holds one question: its text, attached images as a JSON string, content type, question type,
 * difficulty, department type code and name, and the correct answer. It extends BasePO and can be
 * copied with clone. A caller can therefore derive a changed question without altering the source
 * object.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 试题（mt_lp_question）
 */
public class LpQuestion extends BasePO implements Cloneable {
    private String id;
    private String question;
    /**
     * Images are kept as one JSON string; nothing here parses it.
     */
    private String imgJson;
    private String contentType;
    private String questionType;
    private String questionDifficulty;
    private String depTypeCode;
    private String depTypeName;
    private String trueAnswer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImgJson() {
        return imgJson;
    }

    public void setImgJson(String imgJson) {
        this.imgJson = imgJson;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionDifficulty() {
        return questionDifficulty;
    }

    public void setQuestionDifficulty(String questionDifficulty) {
        this.questionDifficulty = questionDifficulty;
    }

    public String getDepTypeCode() {
        return depTypeCode;
    }

    public void setDepTypeCode(String depTypeCode) {
        this.depTypeCode = depTypeCode;
    }

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

    public String getTrueAnswer() {
        return trueAnswer;
    }

    public void setTrueAnswer(String trueAnswer) {
        this.trueAnswer = trueAnswer;
    }

    /**
     * super.clone() produces the copy, and the covariant return type spares callers a cast. The
     * checked CloneNotSupportedException is rethrown wrapped in IllegalStateException, so callers
     * need no throws clause. Every field declared here is an immutable String, so setting one on
     * the copy leaves the original unchanged.
     */
    @Override
    public LpQuestion clone() {
        try {
            return (LpQuestion) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
