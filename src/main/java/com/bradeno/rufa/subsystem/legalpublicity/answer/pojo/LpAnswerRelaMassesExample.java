package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

import java.util.List;

/**
 * 公众答题记录查询样例
 */
public class LpAnswerRelaMassesExample extends BaseExample<LpAnswerRelaMassesExample.Criteria> {

    public LpAnswerRelaMassesExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andContentIdEqualTo(String value) {
            return add("content_id =", value);
        }

        public Criteria andPersonIdEqualTo(String value) {
            return add("person_id =", value);
        }

        public Criteria andQuestionIdIn(List<String> value) {
            return add("question_id in", value);
        }
    }
}
