/*
 * Runs the manual-examination service on ExamTaskTestBase's exam i14e and session i14s. A unit
 * entry for i14u and a personal entry for i14p2 both become detail rows, each row gets the exam's
 * only paper, and those rows and the paper show up in the exam database. The AfterEach deletes
 * what the run leaves in the exam database and in Redis.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ManualExaminationService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.task.ExamTaskTestBase;

/**
 * 手工执行定时任务的工作：报名入表、随机分配试卷、同步到考试库（不备份）
 */
class ManualExaminationServiceImplTest extends ExamTaskTestBase {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ManualExaminationService")
    ManualExaminationService service;

    @AfterEach
    void removeExamRowsAndKeys() {
        // Detail rows get ids from the service, so they are found by exam id, while persons and
        // papers keep the fixture's i14 prefix.
        jdbcTemplateExam.update("delete from mt_lp_exam_person_detail where exam_id = 'i14e'");
        for (String table : List.of("mt_lp_exam_person", "mt_lp_paper")) {
            jdbcTemplateExam.update("delete from " + table + " where id like 'i14%'");
        }
        // The session cache key and the dated key of today's sessions of i14e; the date part uses
        // the same DateUtils call as the key checked in ExaminationPaperRandomAllocationTest.
        redis.delete("EX_SE_i14s");
        redis.delete("EX_" + DateUtils.getCurrentDateWithoutSplit() + "_i14e");
    }

    @Test
    void manualExaminationEntersAllocatesAndCopiesTodaysExam() {
        person("i14p1", 20);
        person("i14p2", 20);
        // Moving i14p2 to unit i14v means only its personal entry can bring it in, while i14p1
        // comes in through the unit entry of i14u.
        sql("update mt_lp_exam_person set unit_id = 'i14v' where id = 'i14p2'");
        sql("insert into mt_lp_unit_enter (id, exam_id, section_id, unit_id, sys_isdeleted) values ('i14ue', 'i14e', 'i14s', 'i14u', 0)");
        sql("insert into mt_lp_person_enter (id, exam_id, section_id, person_id, sys_isdeleted) values ('i14pe', 'i14e', 'i14s', 'i14p2', 0)");
        // With a single paper for i14e, random allocation has one choice, so the expected
        // person-paper pairs are fixed.
        sql("insert into mt_lp_paper (id, exam_id, num, create_time) values ('i14pa', 'i14e', 1, now())");
        assertTrue(service.manualExamination());
        // Concatenating person and paper ids checks who was entered and which paper they got in
        // one list.
        assertEquals(List.of("i14p1i14pa", "i14p2i14pa"),
                column("select concat(person_id, paper_id) from mt_lp_exam_person_detail where section_id = 'i14s' order by person_id"));
        // union all with order by 1 merges the copied details and the copied paper into one sorted
        // list: two person-paper pairs, then the paper id.
        assertEquals(List.of("i14p1i14pa", "i14p2i14pa", "i14pa"), jdbcTemplateExam.queryForList("select concat(person_id, paper_id)"
                + " from mt_lp_exam_person_detail where exam_id = 'i14e' union all select id from mt_lp_paper order by 1", String.class));
    }
}
