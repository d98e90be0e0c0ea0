/*
 * Builds query conditions for public members' scores; the constructor hands the base class a
 * factory for this Criteria type.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 公众人员积分查询样例
 */
public class CommonPersonScoreExample extends BaseExample<CommonPersonScoreExample.Criteria> {

    public CommonPersonScoreExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andPersonIdEqualTo(String value) {
            // Returns the Criteria typed as this subclass, so further conditions can be chained.
            return add("person_id =", value);
        }
    }
}
