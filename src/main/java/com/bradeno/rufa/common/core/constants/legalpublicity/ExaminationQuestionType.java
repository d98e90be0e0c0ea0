/*
 * Question types keyed by stored code. ExaminationEscape reads them to map codes to names.
 */
package com.bradeno.rufa.common.core.constants.legalpublicity;

/**
 * 试题类型：0 单选，1 多选
 */
public enum ExaminationQuestionType {
    RADIO("0"), MULTISELECT("1");

    private final String value;

    ExaminationQuestionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
