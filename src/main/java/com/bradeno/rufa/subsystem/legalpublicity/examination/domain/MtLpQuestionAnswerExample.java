/*
 * Query example for question options whose Criteria can filter by question_id and by
 * sys_isdeleted, each call adding one equality condition and returning a Criteria so calls chain.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 试题选项查询样例
 */
public class MtLpQuestionAnswerExample extends BaseExample<MtLpQuestionAnswerExample.Criteria> {

    public MtLpQuestionAnswerExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andQuestionIdEqualTo(String value) {
            return add("question_id =", value);
        }

        public Criteria andSysIsdeletedEqualTo(Integer value) {
            return add("sys_isdeleted =", value);
        }
    }
}
