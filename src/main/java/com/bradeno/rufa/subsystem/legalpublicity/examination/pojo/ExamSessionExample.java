/*
 * Query example for exam sessions whose Criteria offers one filter, equality on exam_id, returning
 * a Criteria so calls chain.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 考试场次查询样例
 */
public class ExamSessionExample extends BaseExample<ExamSessionExample.Criteria> {

    public ExamSessionExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andExamIdEqualTo(String value) {
            return add("exam_id =", value);
        }
    }
}
