/*
 * Builds WHERE conditions for examinee detail queries: each Criteria method adds one
 * column-and-operator text with its value and returns the same Criteria, so calls chain, e.g.
 * criteria.andExamIdEqualTo(e).andPersonIdEqualTo(p).
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

import java.util.List;

/**
 * 考生考试明细查询样例
 */
public class LpExamPersonDetailExample extends BaseExample<LpExamPersonDetailExample.Criteria> {

    public LpExamPersonDetailExample() {
        // Passes Criteria::new so the base class can create each new criteria group itself.
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        /**
         * The "in" methods take a List of ids; every other method takes a single value.
         */
        public Criteria andUnitIdIn(List<String> value) {
            return add("unit_id in", value);
        }

        public Criteria andPersonIdIn(List<String> value) {
            return add("person_id in", value);
        }

        public Criteria andExamIdEqualTo(String value) {
            return add("exam_id =", value);
        }

        public Criteria andSectionIdEqualTo(String value) {
            return add("section_id =", value);
        }

        public Criteria andIdEqualTo(String value) {
            return add("id =", value);
        }

        public Criteria andPaperIdEqualTo(String value) {
            return add("paper_id =", value);
        }

        public Criteria andPersonIdEqualTo(String value) {
            return add("person_id =", value);
        }
    }
}
