/*
 * Builds query conditions for the question-type settings of an exam; the only column method
 * filters by exam id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 考试题型设置查询样例
 */
public class MtLpExamQuestionSettingExample extends BaseExample<MtLpExamQuestionSettingExample.Criteria> {

    public MtLpExamQuestionSettingExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andExamIdEqualTo(String value) {
            return add("exam_id =", value);
        }
    }
}
