/*
 * Builds where-clauses for public user queries. Each Criteria method appends one column condition
 * through BaseCriteria.add and returns the same Criteria, so calls chain, for example
 * andMobileEqualTo(m).andSysOrganizationIsNull().
 */
package com.bradeno.rufa.common.person.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 公众用户查询样例
 */
public class JawebPublicUserExample extends BaseExample<JawebPublicUserExample.Criteria> {

    public JawebPublicUserExample() {
        // Passes Criteria::new so that BaseExample creates this subclass's Criteria rather than a
        // base one.
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {

        public Criteria andOidEqualTo(String value) {
            return add("oid =", value);
        }

        public Criteria andLoginIdEqualTo(String value) {
            return add("login_id =", value);
        }

        public Criteria andNameEqualTo(String value) {
            return add("name =", value);
        }

        public Criteria andMobileEqualTo(String value) {
            return add("mobile =", value);
        }

        /** 生日那一天，值为 yyyy-MM-dd */
        public Criteria andBirthdayEqualTo(String value) {
            // date() drops the time of day, so a birthday stored at any time on that day matches.
            return add("date(birthday) =", value);
        }

        public Criteria andCategoryLike(String value) {
            // The value is used as the LIKE pattern without change; any wildcards must already be
            // in it, for example %A%.
            return add("category like", value);
        }

        public Criteria andSysOrganizationIsNull() {
            // Adds a condition with no value, matching rows whose sys_organization is unset.
            return add("sys_organization is null");
        }
    }
}
