/*
 * One answer given by an examinee: the question number and the chosen answer text.
 */
package com.bradeno.rufa.common.core.pojo.legalpublicity;

import java.io.Serializable;

/**
 * 考生的一道题的作答：题号与答案
 */
public class AnswerData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer, so an unanswered or unset number stays null.
     */
    private Integer number;
    private String answer;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
