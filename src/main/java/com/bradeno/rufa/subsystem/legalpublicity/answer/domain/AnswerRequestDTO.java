/*
 * Carries the outcome of answering one question: which content, question and chapter it belongs
 * to, the submitted result, a flag, the content type and a correctness value. Every field is a
 * plain String with no parsing or validation here. The formats of flag, answerResult and correct
 * are therefore fixed only by the code that fills and reads them.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.domain;

/**
 * 答题请求：一道题的作答结果
 */
public class AnswerRequestDTO {
    private String contentId;
    private String questionId;
    private String chapterId;
    private String flag;
    private String answerResult;
    private String contentType;
    private String correct;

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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getAnswerResult() {
        return answerResult;
    }

    public void setAnswerResult(String answerResult) {
        this.answerResult = answerResult;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }
}
