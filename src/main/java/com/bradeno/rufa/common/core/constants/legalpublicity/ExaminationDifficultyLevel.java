/*
 * Difficulty levels, each pairing a stored code with a display label. ExaminationEscape maps the
 * code back to the constant name.
 */
package com.bradeno.rufa.common.core.constants.legalpublicity;

/**
 * 试题难度：0 简单，1 普通，2 困难
 */
public enum ExaminationDifficultyLevel {
    EASY("0", "简单"), GENERAL("1", "普通"), DIFFICULT("2", "困难");

    private final String value;
    private final String desc;

    ExaminationDifficultyLevel(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
