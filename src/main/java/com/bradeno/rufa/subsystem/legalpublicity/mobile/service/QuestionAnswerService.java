/*
 * Declares one lookup that takes an LpQuestionAnswer and returns a list of LpQuestionAnswer.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestionAnswer;

import java.util.List;

public interface QuestionAnswerService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionAnswerService";

    List<LpQuestionAnswer> queryQuestionAnswer(LpQuestionAnswer question);
}
