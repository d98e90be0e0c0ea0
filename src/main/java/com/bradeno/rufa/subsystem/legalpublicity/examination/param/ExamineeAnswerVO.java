package com.bradeno.rufa.subsystem.legalpublicity.examination.param;

/**
 * 考生提交的一道题的答案
 */
public class ExamineeAnswerVO {
    private String examinationId;
    private String paperId;
    private String personId;
    private String questionId;
    private String number;
    private String answer;

    public String getExaminationId() {
        return examinationId;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getNumber() {
        return number;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
