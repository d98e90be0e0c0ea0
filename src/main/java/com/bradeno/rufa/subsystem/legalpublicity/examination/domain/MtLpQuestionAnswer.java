package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestionAnswer;

/**
 * 试题选项（mt_lp_question_answer）
 */
public class MtLpQuestionAnswer extends LpQuestionAnswer {
    private String imgJson;

    public String getImgJson() {
        return imgJson;
    }
}
