/*
 * Examination and learning-task levels, each carrying the string code stored in the data. The
 * codes run from "0" to "3".
 */
package com.bradeno.rufa.common.core.constants.legalpublicity;

/**
 * 考试类型：0 分比考试（省级），1 行业考试；学习任务的 B、C 两级
 */
public enum ExaminationType {
    PROVINCE("0"), TRADE("1"), LEARNING_TASKS_B("2"), LEARNING_TASKS_C("3");

    private final String value;

    ExaminationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
