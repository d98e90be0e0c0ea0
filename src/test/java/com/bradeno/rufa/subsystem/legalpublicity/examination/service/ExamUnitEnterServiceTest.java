/*
 * Covers the unit-enter service: listing a unit's entries whose time range contains now, and
 * switching an entry's deleted state. Setup gives unit u9 two open entries, inserted out of start
 * order, plus one that has ended, and gives u8 a future entry. The test flips one entry to deleted
 * and checks that each state filter then sees it in the right list.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;

/**
 * 单位报名场次：当前时间在范围内的报名，及报名状态的修改
 */
@Transactional
class ExamUnitEnterServiceTest extends ContextTestBase {

    /**
     * Looked up by the interface's qualified name as the bean name.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService")
    IExamUnitEnterService service;

    @BeforeEach
    void entries() {
        // n2 and n1 began in the past and end in the future, so they are open; n0 has ended; n3
        // has not started and is for u8.
        sql("insert into mt_lp_unit_enter (id, exam_id, section_id, start_time, end_time, unit_id, sys_isdeleted) values"
                + " ('n2', 'e9', 's2', '2000-05-02 09:00:00', '2099-05-02 10:00:00', 'u9', 0), ('n1', 'e9', 's1', '2000-05-01 09:00:00', '2099-05-01 10:00:00', 'u9', 0),"
                + " ('n0', 'e9', 's0', '2000-05-01 09:00:00', '2000-05-01 10:00:00', 'u9', 0), ('n3', 'e9', 's3', '2099-05-03 09:00:00', '2099-05-03 10:00:00', 'u8', 0)");
    }

    @SuppressWarnings("unchecked")
    private List<String> open(String unitId, Integer deleted) {
        ExamUnitEnterPojo pojo = new ExamUnitEnterPojo();
        pojo.setUnitId(unitId);
        pojo.setSysIsdeleted(deleted);
        pojo.setStartTime("");
        // The service returns a raw type, so the result is cast to a list of unit-enter pojos.
        return ((List<ExamUnitEnterPojo>) service.queryIsEnterExamByTime(pojo)).stream().map(ExamUnitEnterPojo::getId).collect(Collectors.toList());
    }

    @Test
    void openEntriesByStartAndTheirStateChange() {
        // n1 comes before n2 because it starts a day earlier, though n2 was inserted first; n0 has
        // ended and n3 belongs to another unit.
        assertEquals(List.of("n1", "n2"), open("u9", 0));
        ExamUnitEnterPojo pojo = new ExamUnitEnterPojo();
        pojo.setId("n1");
        pojo.setSysIsdeleted(1);
        // Sets n1's sys_isdeleted to 1; one row is updated.
        assertEquals(1, service.updateExamUnitEnterState(pojo));
        assertEquals(List.of("n2"), open("u9", 0));
        // The deleted flag in the query is matched as given, so asking for 1 finds n1.
        assertEquals(List.of("n1"), open("u9", 1));
    }
}
