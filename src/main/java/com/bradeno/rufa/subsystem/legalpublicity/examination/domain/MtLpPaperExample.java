/*
 * Query example for papers whose Criteria declares no conditions of its own, so only methods
 * inherited from BaseCriteria are available.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 试卷查询样例
 */
public class MtLpPaperExample extends BaseExample<MtLpPaperExample.Criteria> {

    public MtLpPaperExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
