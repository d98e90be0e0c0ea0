/*
 * Query example for roles, with one criterion that restricts the id to a list of values.
 */
package com.bradeno.rufa.common.auth.domain;

import java.util.List;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 角色查询样例
 */
public class UsRoleExample extends BaseExample<UsRoleExample.Criteria> {

    public UsRoleExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {

        public Criteria andIdIn(List<String> values) {
            // A List value makes Criterion.isListValue true, not isSingleValue. An empty list is
            // still added.
            return add("id in", values);
        }
    }
}
