/*
 * Checks that the mobile exam-person list filters by unit id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamPerson;

/**
 * 移动端资格考试考生
 */
@Transactional
class ExamPersonServiceTest extends ContextTestBase {

    @Resource(name = ExamPersonService.BEAN_NAME)
    ExamPersonService service;

    @Test
    void examPersonsOfAUnit() {
        // Two people in unit EU and one in EV.
        sql("insert into mt_lp_exam_person (id, name, unit_id) values ('EP1', '王五', 'EU'), ('EP2', '赵六', 'EU'), ('EP3', '钱七', 'EV')");
        LpExamPerson query = new LpExamPerson();
        query.setUnitId("EU");
        // Only EU's two are returned.
        assertEquals(2, service.queryExamPersonList(query).size());
    }
}
