/*
 * Checks that the answer record service stamps the signed-in user from the session as creator on
 * add and as updater on update.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnswerRela;

/**
 * 移动端答题记录
 */
@Transactional
class LpAnswerRelaServiceTest extends ContextTestBase {

    @Resource(name = LpAnswerRelaService.BEAN_NAME)
    LpAnswerRelaService service;

    @Test
    void answersCarryTheSignedInUser() {
        LoginUser user = new LoginUser();
        user.setId("ARS");
        // The record added next sets no creator itself, so ARS can only come from this session
        // user.
        session.setAttribute(SessionUtil.LOGIN_USER, user);
        String id = service.addAnswerRela(new LpAnswerRela());
        LpAnswerRela mine = new LpAnswerRela();
        mine.setSysCreated("ARS");
        // One record is found by creator ARS.
        assertEquals(1, service.queryAnswerRela(mine).size());
        assertEquals(1, service.updateAnswerRela(bean(LpAnswerRela.class, "id", id)));
        mine.setSysUpdated("ARS");
        // Adding the updater filter still finds the record, so the update wrote ARS as updater.
        assertEquals(1, service.queryAnswerRela(mine).size());
    }
}
