/*
 * Saves a common person score, then reads and updates it, checking that the next read sees the
 * update.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieCommonPersonScorePojo;

/**
 * 移动端普通用户积分
 */
@Transactional
class MoblieCommonScoreServiceTest extends ContextTestBase {

    @Resource(name = MoblieCommonScoreService.BEAN_NAME)
    MoblieCommonScoreService service;

    @Test
    void saveFindAndUpdate() {
        String id = service.save(bean(MoblieCommonPersonScorePojo.class, "personId", "CSU", "score", 3));
        // queryScoreById is passed the person id CSU, not the returned id, and finds the saved
        // score 3.
        assertEquals(3, service.queryScoreById("CSU").getScore());
        // The update keys on the returned id and changes one row.
        assertEquals(1, service.update(bean(MoblieCommonPersonScorePojo.class, "id", id, "score", 8)));
        assertEquals(8, service.queryScoreById("CSU").getScore());
    }
}
