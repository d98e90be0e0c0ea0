/*
 * Checks that exam detail records are filtered by person: of two rows for exam EX, person DP's
 * score of 88 comes back as the value 88.0.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamDetail;

/**
 * 移动端考试记录
 */
@Transactional
class LpExamDetilServiceTest extends ContextTestBase {

    @Resource(name = LpExamDetilService.BEAN_NAME)
    LpExamDetilService service;

    @Test
    void detailsOfAPerson() {
        // The DQ row with score 60 shares exam EX, so a missing person filter could surface as a
        // wrong score.
        sql("insert into mt_lp_exam_person_detail (id, exam_id, person_id, score) values ('ED1', 'EX', 'DP', 88), ('ED2', 'EX', 'DQ', 60)");
        LpExamDetail query = new LpExamDetail();
        query.setPersonId("DP");
        assertEquals(88.0, service.queryExamDetailList(query).get(0).getScore());
    }
}
