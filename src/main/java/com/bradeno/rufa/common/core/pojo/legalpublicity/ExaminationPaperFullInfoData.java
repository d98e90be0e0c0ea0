/*
 * One question of a paper with its options, carried as plain data. Every scalar field is a String,
 * and the options are kept as a list of ExaminationQuestionAnswerData.
 */
package com.bradeno.rufa.common.core.pojo.legalpublicity;

import java.io.Serializable;
import java.util.List;

/**
 * 试卷中的一道题及其选项
 */
public class ExaminationPaperFullInfoData implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms of this object compatible across compatible
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Kept as text, so any comparison on it is lexical: "10" sorts before "2".
     */
    private String num;
    private String question;
    /**
     * Holds JSON text that is stored and returned here without being parsed.
     */
    private String imgJson;
    private String contentType;
    private String questionType;
    private String questionDifficulty;
    /**
     * depTypeCode and depTypeName are set independently, and nothing checks that the name matches
     * the code.
     */
    private String depTypeCode;
    private String depTypeName;
    /**
     * A plain string, so a direct comparison of multi-letter answers depends on letter order
     * unless both sides are sorted, as StringUtils.answerSort turns "DB" into "BD".
     */
    private String trueAnswer;
    /**
     * Null until set. The getter returns the same list object, so changes through it alter this
     * question.
     */
    private List<ExaminationQuestionAnswerData> lpQuestionAnswerList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public List<ExaminationQuestionAnswerData> getLpQuestionAnswerList() {
        return lpQuestionAnswerList;
    }

    public void setLpQuestionAnswerList(List<ExaminationQuestionAnswerData> lpQuestionAnswerList) {
        this.lpQuestionAnswerList = lpQuestionAnswerList;
    }
}
