/*
 * Query example for exam results. Its Criteria declares no column methods, so only inherited
 * conditions apply.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 考试结果查询样例
 */
public class MtLpExamResultExample extends BaseExample<MtLpExamResultExample.Criteria> {

    public MtLpExamResultExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
