/*
 * Query example for content-to-question links. Its Criteria declares no column methods of its own
 * and relies only on inherited conditions.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 内容与试题关联查询样例
 */
public class LpContentQuestionRelaExample extends BaseExample<LpContentQuestionRelaExample.Criteria> {

    public LpContentQuestionRelaExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
