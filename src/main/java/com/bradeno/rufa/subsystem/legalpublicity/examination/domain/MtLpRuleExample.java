/*
 * Query example for rule settings whose Criteria offers a single filter, equality on rule_key,
 * returning a Criteria so calls chain.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 规则设置查询样例
 */
public class MtLpRuleExample extends BaseExample<MtLpRuleExample.Criteria> {

    public MtLpRuleExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andRuleKeyEqualTo(String value) {
            return add("rule_key =", value);
        }
    }
}
