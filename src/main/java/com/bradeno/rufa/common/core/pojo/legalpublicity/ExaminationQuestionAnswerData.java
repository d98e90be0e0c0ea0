/*
 * One option of a question, carried as plain string fields.
 */
package com.bradeno.rufa.common.core.pojo.legalpublicity;

import java.io.Serializable;

/**
 * 试卷中一道题的一个选项
 */
public class ExaminationQuestionAnswerData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Text, not a number, so option ordering by this field is lexical.
     */
    private String optionNum;
    private String contentType;
    private String imgJson;
    /**
     * Held as a String rather than a boolean, so checks must compare text, and the field is null
     * when unset.
     */
    private String isCorrect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getImgJson() {
        return imgJson;
    }

    public void setImgJson(String imgJson) {
        this.imgJson = imgJson;
    }

    public String getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }
}
