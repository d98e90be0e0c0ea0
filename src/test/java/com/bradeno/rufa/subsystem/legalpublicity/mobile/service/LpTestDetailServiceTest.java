/*
 * Reads a self-test record by paper, expecting its score for a known paper and null for a paper
 * with no rows.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpTestDetail;

/**
 * 移动端自测记录
 */
@Transactional
class LpTestDetailServiceTest extends ContextTestBase {

    @Resource(name = LpTestDetailService.BEAN_NAME)
    LpTestDetailService service;

    @Test
    void testDetailOfAPaper() {
        sql("insert into mt_lp_test_detail (id, paper_id, person_id, score) values ('TD1', 'TP', 'TU', 95)");
        // Only paperId is set, so the lookup keys on the paper alone.
        LpTestDetail query = new LpTestDetail();
        query.setPaperId("TP");
        // The integer score 95 from the insert reads back as 95.0.
        assertEquals(95.0, service.queryTestDetail(query).getScore());
        query.setPaperId("NONE");
        // With no matching row the service returns null rather than throwing.
        assertNull(service.queryTestDetail(query));
    }
}
