/*
 * Declares query, add and update for LpPersonScore; the query takes an LpPersonScore and returns a
 * single one, not a list.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpPersonScore;

public interface PersonScoreService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.PersonScoreService";

    LpPersonScore queryPersonScore(LpPersonScore lpPersonScore);

    String add(LpPersonScore lpPersonScore);

    int update(LpPersonScore lpPersonScore);
}
