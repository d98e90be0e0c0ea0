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

    public String getQuestionId() {
        return questionId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getFlag() {
        return flag;
    }

    public String getAnswerResult() {
        return answerResult;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCorrect() {
        return correct;
    }
}
