/*
 * Lookup tables from stored code to enum constant name. They are built once, when the class loads,
 * by walking the question-type and difficulty enums.
 */
package com.bradeno.rufa.common.core.constants.legalpublicity;

import java.util.HashMap;
import java.util.Map;

/**
 * 库中的编码到枚举名：试题类型与难度
 */
public final class ExaminationEscape {

    /**
     * Public, mutable HashMaps keyed by Object. A lookup must use the String code: "1" gives
     * MULTISELECT, while Integer 1 finds nothing.
     */
    public static final Map<Object, Object> examinationQuestionType = new HashMap<>();
    public static final Map<Object, Object> examinationDifficultyLevel = new HashMap<>();

    static {
        for (ExaminationQuestionType type : ExaminationQuestionType.values()) {
            examinationQuestionType.put(type.getValue(), type.name());
        }
        for (ExaminationDifficultyLevel level : ExaminationDifficultyLevel.values()) {
            examinationDifficultyLevel.put(level.getValue(), level.name());
        }
    }

    private ExaminationEscape() {
    }
}
