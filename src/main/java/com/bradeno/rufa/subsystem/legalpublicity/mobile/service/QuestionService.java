/*
 * Declares one lookup that takes an LpQuestion and returns a single LpQuestion.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestion;

public interface QuestionService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionService";

    LpQuestion queryQuestionList(LpQuestion question);
}
