/*
 * Query example for exam sessions. Its Criteria declares no column methods, so only inherited
 * conditions apply.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 考试场次查询样例
 */
public class MtLpExamSessionExample extends BaseExample<MtLpExamSessionExample.Criteria> {

    public MtLpExamSessionExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
