/*
 * Query example for candidates' exam details. Its Criteria adds no column methods and relies only
 * on inherited ones.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 考生考试明细查询样例
 */
public class MtLpExamPersonDetailExample extends BaseExample<MtLpExamPersonDetailExample.Criteria> {

    public MtLpExamPersonDetailExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
