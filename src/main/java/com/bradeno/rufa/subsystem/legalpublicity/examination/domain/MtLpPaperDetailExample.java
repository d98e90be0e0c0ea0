/*
 * Query example for paper detail rows: the constructor gives BaseExample a Criteria factory, and
 * each Criteria method adds one equality condition and returns a Criteria so calls chain.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 试卷明细查询样例
 */
public class MtLpPaperDetailExample extends BaseExample<MtLpPaperDetailExample.Criteria> {

    public MtLpPaperDetailExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andPaperIdEqualTo(String value) {
            return add("paper_id =", value);
        }

        public Criteria andNumEqualTo(Integer value) {
            return add("num =", value);
        }
    }
}
