/*
 * Declares query, add and update for answer relation records; all three take an LpAnswerRela, and
 * the query returns a list of them.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnswerRela;

import java.util.List;

public interface LpAnswerRelaService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpAnswerRelaService";

    List<LpAnswerRela> queryAnswerRela(LpAnswerRela answerRela);

    String addAnswerRela(LpAnswerRela answerRela);

    int updateAnswerRela(LpAnswerRela answerRela);
}
