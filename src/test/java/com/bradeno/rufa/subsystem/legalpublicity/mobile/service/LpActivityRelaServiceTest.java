/*
 * Runs the sign-up record service against one record added through it and one inserted by SQL,
 * then checks the per-activity count with and without a sign type.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivityRela;

/**
 * 移动端活动报名记录
 */
@Transactional
class LpActivityRelaServiceTest extends ContextTestBase {

    @Resource(name = LpActivityRelaService.BEAN_NAME)
    LpActivityRelaService service;

    @Test
    void signUpThenCount() {
        LpActivityRela rela = new LpActivityRela();
        rela.setActvId("RA1");
        rela.setPersonId("RU1");
        rela.setSysIsdeleted(0);
        service.addActivityRela(rela);
        // The second sign-up for RA1 bypasses the service and carries sign type 1, so the counts
        // below cover rows from both paths.
        sql("insert into mt_pub_activity_rela (id, actv_id, person_id, sign_type, sys_isdeleted) values ('RR2', 'RA1', 'RU2', '1', 0)");
        assertEquals("RA1", service.queryActivityRelaList(rela).get(0).getActvId());
        LpActivityRela count = new LpActivityRela();
        count.setActvId("RA1");
        count.setSysIsdeleted(0);
        // With no sign type set, both undeleted RA1 rows count, giving 2.
        assertEquals(2, service.queryActivityCount(count));
        // Switching RU1's row to sign type 0 leaves only RR2 at type 1, so the filtered count
        // below is 1.
        sql("update mt_pub_activity_rela set sign_type = '0' where person_id = 'RU1'");
        assertEquals(1, service.queryActivityCount(bean(LpActivityRela.class, "actvId", "RA1", "signType", "1")));
    }
}
