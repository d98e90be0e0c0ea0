/*
 * Checks that the home summary of a classification is the published one with the later publish
 * time.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MainSummary;

/**
 * 移动端首页总结与综述
 */
@Transactional
class LpSummaryServiceTest extends ContextTestBase {

    @Resource(name = LpSummaryService.BEAN_NAME)
    LpSummaryService service;

    @Test
    void summaryOfAClassification() {
        // MS1 and MS2 are published with status 1, MS2 later; MS3 has the latest time of all but
        // status 0.
        sql("insert into mt_pub_info_summary (id, classification, business_code, name, status, publish_time) values "
                + "('MS1', '4', 'SB', '上半年综述', '1', '2026-01-01 00:00:00'), ('MS2', '4', 'SB', '下半年综述', '1', '2026-07-01 00:00:00'), "
                + "('MS3', '4', 'SB', '草稿', '0', '2026-12-01 00:00:00')");
        MainSummary query = new MainSummary();
        query.setBusinessCode("SB");
        query.setClassification("4");
        query.setStatus("1");
        // MS3 is passed over for its status, and MS2 wins over MS1 on publish time, giving 下半年综述.
        assertEquals("下半年综述", service.querySummaryByHome(query).getName());
    }
}
