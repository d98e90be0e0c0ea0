/*
 * Declares query, add and update for paper-to-question relation records, each taking an
 * LpContentQuestionRela. The query returns a list, the add a String and the update an int.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentQuestionRela;

import java.util.List;

public interface QuestionRelaService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionRelaService";

    /**
     * 返回试卷和问题的题干
     *
     * @param lpContentQuestionRela
     * @return
     */
    List<LpContentQuestionRela> queryQuestionRelaList(LpContentQuestionRela lpContentQuestionRela);

    /**
     * 增加试卷问题库跟试卷关系
     *
     * @param lpContentQuestionRela
     * @return
     */
    String addQuestionRela(LpContentQuestionRela lpContentQuestionRela);

    /**
     * 更新关系表
     * @param lpContentQuestionRela
     */
    int updateQuestionRela(LpContentQuestionRela lpContentQuestionRela);
}
