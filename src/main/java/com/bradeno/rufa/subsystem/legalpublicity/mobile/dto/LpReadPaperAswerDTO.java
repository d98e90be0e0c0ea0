/*
 * Describes one row of a paper being read back: its number, whether it is a title or an option,
 * the answer already chosen, and whether it is correct.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

public class LpReadPaperAswerDTO {
    private String optionNum;//题号
    private String contentType;//title 题目 optionItem 选项
    private String alreadAnswer;//已经选择的答案
    private Boolean isTureAnswer;//是正确的答案

    public String getOptionNum() {
        return optionNum;
    }

    public void setOptionNum(String optionNum) {
        this.optionNum = optionNum;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getAlreadAnswer() {
        return alreadAnswer;
    }

    public void setAlreadAnswer(String alreadAnswer) {
        this.alreadAnswer = alreadAnswer;
    }

    /**
     * Jackson's default naming turns getTureAnswer into the key "tureAnswer"; null means the flag
     * was not set.
     */
    public Boolean getTureAnswer() {
        return isTureAnswer;
    }

    public void setTureAnswer(Boolean tureAnswer) {
        isTureAnswer = tureAnswer;
    }
}
