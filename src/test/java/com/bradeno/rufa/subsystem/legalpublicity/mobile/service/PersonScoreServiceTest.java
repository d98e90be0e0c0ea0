/*
 * Adds an exam person score, reads it by person, updates it by the id that add returned, and reads
 * it again.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpPersonScore;

/**
 * 移动端考生积分
 */
@Transactional
class PersonScoreServiceTest extends ContextTestBase {

    @Resource(name = PersonScoreService.BEAN_NAME)
    PersonScoreService service;

    @Test
    void addFindAndUpdate() {
        LpPersonScore score = new LpPersonScore();
        score.setPersonId("SCP");
        score.setScore(10);
        String id = service.add(score);
        LpPersonScore query = new LpPersonScore();
        query.setPersonId("SCP");
        // The read keys on personId alone and finds the score 10 just added.
        assertEquals(10, service.queryPersonScore(query).getScore());
        // Reusing the added object with the returned id makes the update change exactly that row
        // to 15.
        score.setId(id);
        score.setScore(15);
        assertEquals(1, service.update(score));
        assertEquals(15, service.queryPersonScore(query).getScore());
        query.setPersonId("NOBODY");
        // A person with no score row gives null.
        assertNull(service.queryPersonScore(query));
    }
}
