/*
 * Inherits every column and accessor of LpAnswerRela, so it can be passed wherever that type is
 * expected.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

/**
 * 公众答题记录（mt_lp_answer_rela_masses）：从业人员答题记录的各列，加上答题人姓名
 */
public class LpAnswerRelaMasses extends LpAnswerRela {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
