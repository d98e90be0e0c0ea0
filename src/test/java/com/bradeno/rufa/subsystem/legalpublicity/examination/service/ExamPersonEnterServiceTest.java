/*
 * Registers personal exam entries through the person-enter service, then checks which of a
 * person's own entries and their unit's entries are still open. Each entry is for exam e9 and unit
 * u9; one personal entry has already ended and another belongs to a different person. Unit entries
 * come from SQL, one for the person's unit and one for another unit. The single test shows that
 * the query merges the open personal and unit entries.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonEnter;

/**
 * 考生个人报名：登记，及考生尚未结束的个人与本单位报名
 */
@Transactional
class ExamPersonEnterServiceTest extends ContextTestBase {

    /**
     * Looked up by the fully qualified class name used as the bean name.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService")
    ExamPersonEnterService service;

    /**
     * Builds a live (sys_isdeleted 0) entry for exam e9 and unit u9, and returns the id that
     * insert generates.
     */
    private String enter(String sectionId, String start, String end, String personId) {
        ExamPersonEnter enter = new ExamPersonEnter();
        enter.setExamId("e9");
        enter.setSectionId(sectionId);
        enter.setStartTime(start);
        enter.setEndTime(end);
        enter.setPersonId(personId);
        enter.setUnitId("u9");
        enter.setSysIsdeleted(0);
        return service.insert(enter);
    }

    @Test
    void insertedEntriesAndTheUnitsComeBackWhileNotEnded() {
        // The generated id is 32 characters long.
        assertEquals(32, enter("s3", "2099-05-03 09:00:00", "2099-05-03 10:00:00", "p1").length());
        // s0 ended long ago, so it must not come back.
        enter("s0", "2000-05-01 09:00:00", "2000-05-01 10:00:00", "p1");
        // s4 is still open but belongs to p2, so a p1 query leaves it out.
        enter("s4", "2099-05-04 09:00:00", "2099-05-04 10:00:00", "p2");
        // n1 is for the person's unit u9 and is included; n2 is for u8 and is not.
        sql("insert into mt_lp_unit_enter (id, exam_id, section_id, start_time, end_time, unit_id, sys_isdeleted) values"
                + " ('n1', 'e9', 's1', '2099-05-01 09:00:00', '2099-05-01 10:00:00', 'u9', 0), ('n2', 'e9', 's2', '2099-05-02 09:00:00', '2099-05-02 10:00:00', 'u8', 0)");
        // The query object carries both the person, for personal entries, and the unit, for unit
        // entries.
        ExamPersonEnter person = new ExamPersonEnter();
        person.setPersonId("p1");
        person.setUnitId("u9");
        List<String> list = service.queryPersonEnterByExamTime(person).stream().map(e -> e.getSectionId() + "@" + e.getStartTime())
                .collect(Collectors.toList());
        // Unit entry s1 and personal entry s3 are merged; s1 comes first because it starts two
        // days earlier.
        assertEquals(List.of("s1@2099-05-01 09:00:00", "s3@2099-05-03 09:00:00"), list);
    }
}
