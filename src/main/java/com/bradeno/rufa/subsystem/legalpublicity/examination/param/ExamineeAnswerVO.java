/*
 * Carries one submitted answer as plain strings: the examination, paper, person and question ids
 * say where it belongs, and number and answer hold the remaining submitted values as text.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.param;

/**
 * 考生提交的一道题的答案
 */
public class ExamineeAnswerVO {
    private String examinationId;
    private String paperId;
    private String personId;
    private String questionId;
    /**
     * Kept as a String, not an Integer, so numeric comparison or sorting needs parsing first; as
     * text, "10" sorts before "2".
     */
    private String number;
    /**
     * Stored as received, with no format enforced, so an empty or null answer passes through
     * unchanged.
     */
    private String answer;

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
