/*
 * Runs the personal-entry task: i14p1 and i14p2 entered themselves for session i14s, i14p3 did
 * not, and i14p2 and i14p3 already have details. Afterwards the session holds i14p1 and i14p3, so
 * i14p2's earlier detail is removed, while a detail without an entry is left in place.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 个人报名的考生入考生明细表
 */
class InsertLpExamPersonDetailByPersonTaskTest extends ExamTaskTestBase {

    @Test
    void qualifiedPersonalEntriesReplaceTheirEarlierDetails() throws Exception {
        person("i14p1", 20);
        // Total score 5 is below the exam's allowed score of 10, so i14p2's entry does not
        // qualify.
        person("i14p2", 5);
        person("i14p3", 20);
        sql("insert into mt_lp_person_enter (id, exam_id, section_id, person_id, sys_isdeleted)"
                + " values ('i14pe1', 'i14e', 'i14s', 'i14p1', 0), ('i14pe2', 'i14e', 'i14s', 'i14p2', 0)");
        detail("i14d2", "i14p2", null);
        detail("i14d3", "i14p3", null);
        trigger("InsertLpExamPersonDetailByPersonTask");
        assertEquals(List.of("i14p1", "i14p3"),
                column("select person_id from mt_lp_exam_person_detail where section_id = 'i14s' order by person_id"));
        // create_name marks rows written by the task.
        assertEquals("定时任务插入", row("select create_name from mt_lp_exam_person_detail where person_id = 'i14p1'").get("create_name"));
    }
}
