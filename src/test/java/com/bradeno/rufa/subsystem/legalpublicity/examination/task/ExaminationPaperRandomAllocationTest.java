/*
 * Runs the allocation task and checks that every detail of session i14s ends up with a paper of
 * exam i14e and that the session is cached in Redis, both by session id and in today's list for
 * the exam. Both keys are removed after each test.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;

/**
 * 给当天场次的考生随机分配本考试的试卷，并把场次放入 Redis
 */
class ExaminationPaperRandomAllocationTest extends ExamTaskTestBase {

    /**
     * JUnit creates a new instance per test, so the key is rebuilt with the date of each run.
     */
    String examKey = "EX_" + DateUtils.getCurrentDateWithoutSplit() + "_i14e";

    @AfterEach
    void removeKeys() {
        redis.delete("EX_SE_i14s");
        redis.delete(examKey);
    }

    @Test
    void everyPersonGetsOneOfTheExamsPapers() throws Exception {
        // i14pb belongs to exam i14f, so it must never be allocated to this session.
        sql("insert into mt_lp_paper (id, exam_id, num) values ('i14pa1', 'i14e', 1), ('i14pa2', 'i14e', 2), ('i14pb', 'i14f', 1)");
        detail("i14d1", "i14p1", null);
        // i14d2 starts out with the other exam's paper, which must be replaced.
        detail("i14d2", "i14p2", "i14pb");
        trigger("ExaminationPaperRandomAllocation");
        for (Object paper : column("select paper_id from mt_lp_exam_person_detail where section_id = 'i14s'")) {
            // The choice is random, so the check only requires one of the two i14e papers and
            // reports the value found.
            assertTrue(List.of("i14pa1", "i14pa2").contains(paper), String.valueOf(paper));
        }
        // The cached values are ExamScreenPojo objects; the session entry carries its exam id.
        assertEquals("i14e", ((ExamScreenPojo) redis.get("EX_SE_i14s")).getExamId());
        // The dated key holds a list of today's sessions of i14e, whose first entry is i14s.
        assertEquals("i14s", ((List<?>) redis.get(examKey)).stream().map(s -> ((ExamScreenPojo) s).getId()).findFirst().get());
    }
}
