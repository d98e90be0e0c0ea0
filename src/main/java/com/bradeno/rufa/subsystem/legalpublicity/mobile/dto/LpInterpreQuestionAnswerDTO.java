/*
 * Holds one answer option of a question: its number, text and a correct-answer marker, all as
 * strings.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

public class LpInterpreQuestionAnswerDTO {

    private String optionNum;//答案题号
    private String questionDESC;//答案描述
    /**
     * correct is text, not a Boolean, so a caller compares its value as a string.
     */
    private String correct;//正确答案

    public String getOptionNum() {
        return optionNum;
    }

    public void setOptionNum(String optionNum) {
        this.optionNum = optionNum;
    }

    public String getQuestionDESC() {
        return questionDESC;
    }

    public void setQuestionDESC(String questionDESC) {
        this.questionDESC = questionDESC;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }
}
