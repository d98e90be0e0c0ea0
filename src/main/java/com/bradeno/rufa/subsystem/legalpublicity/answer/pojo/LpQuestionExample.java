/*
 * Builds query conditions for questions by content type, department type code, difficulty,
 * question type or id. Each method passes a column with an equals operator, plus the value, to the
 * inherited add and returns the Criteria for chaining.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 试题查询样例
 */
public class LpQuestionExample extends BaseExample<LpQuestionExample.Criteria> {

    public LpQuestionExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andContentTypeEqualTo(String value) {
            return add("content_type =", value);
        }

        public Criteria andDepTypeCodeEqualTo(String value) {
            return add("dep_type_code =", value);
        }

        /**
         * Difficulty is compared as a String, matching the String field in LpQuestion.
         */
        public Criteria andQuestionDifficultyEqualTo(String value) {
            return add("question_difficulty =", value);
        }

        public Criteria andQuestionTypeEqualTo(String value) {
            return add("question_type =", value);
        }

        public Criteria andIdEqualTo(String value) {
            return add("id =", value);
        }
    }
}
