/*
 * Builds query conditions for exam candidates by user id, deletion flag and unit id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 考生查询样例
 */
public class LpExamPersonExample extends BaseExample<LpExamPersonExample.Criteria> {

    public LpExamPersonExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andUserIdEqualTo(String value) {
            return add("user_id =", value);
        }

        /**
         * The deletion flag is compared as an Integer, the same type MtLpExamResult uses for
         * sysIsdeleted, so pass an Integer rather than a string.
         */
        public Criteria andSysIsdeletedEqualTo(Integer value) {
            return add("sys_isdeleted =", value);
        }

        public Criteria andUnitIdEqualTo(String value) {
            return add("unit_id =", value);
        }
    }
}
