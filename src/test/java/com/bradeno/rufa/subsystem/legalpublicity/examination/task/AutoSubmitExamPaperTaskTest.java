/*
 * Runs the auto-submit task through the job trigger on exam i14e, whose pass mark is 60, and
 * checks that open papers are scored from their answer rows. Person i14p1's two answers on paper
 * i14pa add up to 40 + 30 = 70, a pass; i14p2's answer on i14pa is 20, a fail, and its 50 on paper
 * i14pb is not counted because the detail holds i14pa. The second test shows that a paper already
 * handed in and a detail without a paper produce no result row.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 到点未交卷的考生由系统交卷：按答题明细计分，记成绩，更新考生与考生明细
 */
class AutoSubmitExamPaperTaskTest extends ExamTaskTestBase {

    /** 考生 i14p1 答对两题共 70 分，i14p2 一题 20 分，都领了试卷 i14pa 未交卷 */
    @BeforeEach
    void answeredWithoutHandingIn() {
        // Both persons start with province_state 0 and a total score of 20 through person().
        person("i14p1", 20);
        person("i14p2", 20);
        detail("i14d1", "i14p1", "i14pa");
        detail("i14d2", "i14p2", "i14pa");
        sql("insert into mt_lp_exam_question_detail (id, exam_id, paper_id, person_id, question_id, score) values"
                + " ('i14q1', 'i14e', 'i14pa', 'i14p1', 'q1', 40), ('i14q2', 'i14e', 'i14pa', 'i14p1', 'q2', 30),"
                + " ('i14q3', 'i14e', 'i14pa', 'i14p2', 'q1', 20), ('i14q4', 'i14e', 'i14pb', 'i14p2', 'q2', 50)");
    }

    @Test
    void openPapersAreHandedInAndScored() throws Exception {
        trigger("AutoSubmitExamPaperTask");
        // score comes back as a double; handin_type 系统交卷 marks the system hand-in and examtype is
        // 1.
        assertEquals(List.of(70.0, "1", "系统交卷", "1"),
                values("select score, ispass, handin_type, examtype from mt_lp_exam_result where person_id = 'i14p1'"));
        // The person's score takes the exam score (70 here, 20 for i14p2 below), and
        // province_state becomes 1 only on a pass.
        assertEquals(List.of(70, "1"), values("select score, province_state from mt_lp_exam_person where id = 'i14p1'"));
        // The hand-in time differs on every run, so only its presence is checked: MySQL returns
        // the is-not-null test as 1.
        assertEquals(Arrays.asList(70.0, "1", "系统交卷", 1),
                values("select score, ispass, handin_type, handin_time is not null from mt_lp_exam_person_detail where id = 'i14d1'"));
        assertEquals(List.of(20, "0"), values("select score, province_state from mt_lp_exam_person where id = 'i14p2'"));
        assertEquals("0", row("select ispass from mt_lp_exam_person_detail where id = 'i14d2'").get("ispass"));
    }

    @Test
    void handedInPapersAndPersonsWithoutPaperAreLeftAlone() throws Exception {
        // i14d1 is already handed in by the person with 40 points, so the task must neither
        // rescore it nor write a result.
        sql("update mt_lp_exam_person_detail set handin_time = now(), handin_type = '主动交卷', score = 40 where id = 'i14d1'");
        // With no paper on i14d2, its answer rows belong to no paper of the detail.
        sql("update mt_lp_exam_person_detail set paper_id = null where id = 'i14d2'");
        trigger("AutoSubmitExamPaperTask");
        assertEquals(List.of(), column("select id from mt_lp_exam_result where exam_id = 'i14e'"));
        // Arrays.asList is needed because List.of rejects null; i14d1 keeps 主动交卷 and i14d2 stays
        // unset.
        assertEquals(Arrays.asList("主动交卷", null), column("select handin_type from mt_lp_exam_person_detail where section_id = 'i14s' order by id"));
    }
}
