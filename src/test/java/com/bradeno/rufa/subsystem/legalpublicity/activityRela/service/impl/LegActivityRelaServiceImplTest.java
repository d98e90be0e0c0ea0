/*
 * Checks the activity sign-up service. One test signs a new person up and watches the apply check
 * and the activity's count change; the other counts one user's sign-ups by kind. Class-level
 * @Transactional rolls back the rows inserted before each test.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRela;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRelaDto;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.LegActivityRelaService;

/**
 * 活动报名：报名、是否已报名、报名数与个人参加的活动数
 */
@Transactional
class LegActivityRelaServiceImplTest extends ContextTestBase {

    @Resource(name = LegActivityRelaService.BEAN_NAME)
    LegActivityRelaService service;

    /** a1 有效，a2 已删除；u1 以志愿者报名 a1、a2，以公众报名 a1 */
    @BeforeEach
    void signUps() {
        sql("insert into mt_pub_volunteer_law_activity (id, sys_isdeleted) values ('a1', 0), ('a2', 1)");
        // In the per-kind totals, sign type 1 counts as volunteer and sign type 0 as public.
        sql("insert into mt_pub_activity_rela (id, actv_id, person_id, sign_type) values ('r1', 'a1', 'u1', '1'), ('r2', 'a2', 'u1', '1'), ('r3', 'a1', 'u1', '0')");
    }

    @Test
    void signUpAndAskWhetherSignedUp() {
        LegActivityRela rela = new LegActivityRela();
        rela.setActvId("a1");
        rela.setPersonId("u2");
        LegActivityRelaDto dto = new LegActivityRelaDto();
        ReflectionTestUtils.setField(dto, "actvId", "a1");
        ReflectionTestUtils.setField(dto, "personId", "u2");
        // queryApply answers true before the person signs up and false after, so true means the
        // sign-up may still go ahead.
        assertTrue(service.queryApply(dto));
        String id = service.insert(rela);
        assertEquals(32, id.length());
        assertFalse(service.queryApply(dto));
        // a1 now holds r1, r3 and the new row, so the count takes every sign type.
        assertEquals(3, service.countActivity(Method.where("actv_id", C.EQ, "a1")));
    }

    @Test
    void userActivitiesCountedByKindLeavingOutDeletedActivities() {
        // u1's volunteer sign-up on the deleted a2 is left out, so each kind counts 1.
        assertEquals(Map.of("public", 1L, "volunteer", 1L), service.countUserRealActivityByUserId("u1"));
        assertEquals(Map.of("public", 0L, "volunteer", 0L), service.countUserRealActivityByUserId("u9"));
        // An empty user id gives an empty map, while an unknown id gives both keys at zero.
        assertTrue(service.countUserRealActivityByUserId("").isEmpty());
    }
}
