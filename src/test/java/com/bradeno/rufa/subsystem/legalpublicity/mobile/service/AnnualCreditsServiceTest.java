/*
 * Checks that the mobile annual-credit lookup finds a user's row by sys_created and returns null
 * for a user with none.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnnualCredits;

/**
 * 移动端年度学分
 */
@Transactional
class AnnualCreditsServiceTest extends ContextTestBase {

    /**
     * Injected by the bean name the service itself declares.
     */
    @Resource(name = AnnualCreditsService.BEAN_NAME)
    AnnualCreditsService service;

    @Test
    void creditsOfAUser() {
        sql("insert into mt_pub_annual_credits (id, sys_created) values ('AC1', 'ACU')");
        LpAnnualCredits query = new LpAnnualCredits();
        query.setSysCreated("ACU");
        // Despite its name, the query returns one object, matched on sys_created.
        assertEquals("ACU", service.queryAnnualCreditsList(query).getSysCreated());
        query.setSysCreated("NOBODY");
        // No matching row gives null, not an empty object.
        assertNull(service.queryAnnualCreditsList(query));
    }
}
