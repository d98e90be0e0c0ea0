/*
 * Query example for personnel score totals whose nested Criteria declares no filters, relying only
 * on what BaseCriteria provides.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 从业人员积分查询样例
 */
public class MtPubPersonTotleScoreExample extends BaseExample<MtPubPersonTotleScoreExample.Criteria> {

    public MtPubPersonTotleScoreExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
