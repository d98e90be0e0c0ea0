/*
 * Builds query conditions for rule settings by a set of rule keys.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

import java.util.List;

/**
 * 规则设置查询样例
 */
public class LpRuleExample extends BaseExample<LpRuleExample.Criteria> {

    public LpRuleExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        /**
         * Takes a List and uses the in operator, so one call matches any of several keys.
         */
        public Criteria andRuleKeyIn(List<String> value) {
            return add("rule_key in", value);
        }
    }
}
