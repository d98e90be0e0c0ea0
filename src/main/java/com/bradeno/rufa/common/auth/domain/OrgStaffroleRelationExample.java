/*
 * Query example for staff-role link rows. The constructor gives BaseExample a factory for
 * Criteria, and each Criteria method appends one condition.
 */
package com.bradeno.rufa.common.auth.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 人员角色关联查询样例
 */
public class OrgStaffroleRelationExample extends BaseExample<OrgStaffroleRelationExample.Criteria> {

    public OrgStaffroleRelationExample() {
        // createCriteria calls this supplier for every new group.
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {

        public Criteria andStaffIdEqualTo(String value) {
            return add("staff_id =", value);
        }
    }
}
