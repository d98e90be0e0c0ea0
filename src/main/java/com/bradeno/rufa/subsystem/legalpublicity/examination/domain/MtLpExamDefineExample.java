/*
 * Builds query conditions for exam definitions by deletion flag, id, subject rule, status and a
 * time window.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

import java.util.Date;

/**
 * 考试定义查询样例
 */
public class MtLpExamDefineExample extends BaseExample<MtLpExamDefineExample.Criteria> {

    public MtLpExamDefineExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andSysIsdeletedEqualTo(Integer value) {
            return add("sys_isdeleted =", value);
        }

        public Criteria andIdEqualTo(String value) {
            return add("id =", value);
        }

        public Criteria andSubjectRuleEqualTo(String value) {
            return add("subject_rule =", value);
        }

        public Criteria andStatusEqualTo(String value) {
            return add("status =", value);
        }

        /**
         * Both time bounds are inclusive. Chaining this with T1 and andEndTimeLessThanOrEqualTo
         * with T2 keeps exams that start at or after T1 and end at or before T2, so an exam
         * running exactly from T1 to T2 matches.
         */
        public Criteria andStartTimeGreaterThanOrEqualTo(Date value) {
            return add("start_time >=", value);
        }

        public Criteria andEndTimeLessThanOrEqualTo(Date value) {
            return add("end_time <=", value);
        }
    }
}
