/*
 * Builds query conditions for exam candidates' answer details by exam, paper, person, question,
 * position and id. Each method hands the column with an equals operator, plus the value, to add
 * and returns the Criteria for chaining.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 考生答题明细查询样例
 */
public class MtLpExamQuestionDetailExample extends BaseExample<MtLpExamQuestionDetailExample.Criteria> {

    public MtLpExamQuestionDetailExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andExamIdEqualTo(String value) {
            return add("exam_id =", value);
        }

        public Criteria andPaperIdEqualTo(String value) {
            return add("paper_id =", value);
        }

        public Criteria andPersonIdEqualTo(String value) {
            return add("person_id =", value);
        }

        public Criteria andQuestionIdEqualTo(String value) {
            return add("question_id =", value);
        }

        /**
         * Position is compared as an Integer, unlike the String ids handled by the other methods.
         */
        public Criteria andNumIndexEqualTo(Integer value) {
            return add("num_index =", value);
        }

        public Criteria andIdEqualTo(String value) {
            return add("id =", value);
        }
    }
}
