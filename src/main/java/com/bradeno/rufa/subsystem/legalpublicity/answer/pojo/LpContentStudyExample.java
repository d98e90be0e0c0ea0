/*
 * Builds query conditions for content study records, filtering by content id and person id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 内容学习记录查询样例
 */
public class LpContentStudyExample extends BaseExample<LpContentStudyExample.Criteria> {

    public LpContentStudyExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andContentIdEqualTo(String value) {
            return add("content_id =", value);
        }

        /**
         * Both filters can be chained on one Criteria because each returns the Criteria type.
         */
        public Criteria andPersonIdEqualTo(String value) {
            return add("person_id =", value);
        }
    }
}
