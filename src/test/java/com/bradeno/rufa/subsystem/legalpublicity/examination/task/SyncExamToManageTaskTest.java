/*
 * Runs the sync from the exam database back into the management database. The exam side holds
 * i14p1's pass and score, the score and hand-in of detail i14d1, one answer row and one result,
 * while the management side holds i14p1 and i14p2 with details from the base helpers. After the
 * task, i14p1's rows carry the exam values, i14p2's stay as created, and the answer and result
 * rows exist in management. The AfterEach deletes the exam-side rows.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * 考试库的结果抄回管理库：考生的通过状态与分数、考生明细的成绩与交卷，答题明细与考试结果新增
 */
class SyncExamToManageTaskTest extends ExamTaskTestBase {

    @AfterEach
    void removeExamRows() {
        for (String table : List.of("mt_lp_exam_person", "mt_lp_exam_person_detail", "mt_lp_exam_question_detail", "mt_lp_exam_result")) {
            jdbcTemplateExam.update("delete from " + table + " where id like 'i14%'");
        }
    }

    @Test
    void resultsOfTheExamDatabaseComeBackAndOtherRowsStay() throws Exception {
        person("i14p1", 20);
        person("i14p2", 20);
        detail("i14d1", "i14p1", "i14pa");
        detail("i14d2", "i14p2", "i14pa");
        // Only id, pass state and score are set, so those are the person columns checked below.
        jdbcTemplateExam.update("insert into mt_lp_exam_person (id, province_state, score) values ('i14p1', '1', 80)");
        // Fixed times let the hand-in time be compared as text below.
        jdbcTemplateExam.update("insert into mt_lp_exam_person_detail (id, score, ispass, login_time, handin_time, handin_type)"
                + " values ('i14d1', 80, '1', '2024-05-06 09:00:00', '2024-05-06 09:40:00', '主动交卷')");
        jdbcTemplateExam.update("insert into mt_lp_exam_question_detail (id, exam_id, person_id, paper_id, question_id, answer, score,"
                + " num_index) values ('i14q1', 'i14e', 'i14p1', 'i14pa', 'q1', 'A', 2, 1)");
        jdbcTemplateExam.update("insert into mt_lp_exam_result (id, exam_id, person_id, score, ispass, handin_time)"
                + " values ('i14r1', 'i14e', 'i14p1', 80, '1', '2024-05-06 09:40:00')");
        trigger("SyncExamToManageTask");
        // The person's score comes back as an integer, the detail's as a double.
        assertEquals(List.of("1", 80), values("select province_state, score from mt_lp_exam_person where id = 'i14p1'"));
        // i14p2 has no exam-side row, so it keeps province_state 0 and a null score; Arrays.asList
        // allows the null.
        assertEquals(Arrays.asList("0", null), values("select province_state, score from mt_lp_exam_person where id = 'i14p2'"));
        // Casting to char compares the stored time as text, independent of the driver's date
        // types.
        assertEquals(List.of(80.0, "1", "主动交卷", "2024-05-06 09:40:00"), values("select score, ispass, handin_type,"
                + " cast(handin_time as char) from mt_lp_exam_person_detail where id = 'i14d1'"));
        // i14d2 has no exam-side row, so its score and hand-in type stay null.
        assertEquals(Arrays.asList(null, null), values("select score, handin_type from mt_lp_exam_person_detail where id = 'i14d2'"));
        assertEquals(List.of("i14e", "A", 2), values("select exam_id, answer, score from mt_lp_exam_question_detail where id = 'i14q1'"));
        // The copied result gets examtype 1 although the exam-side row set none.
        assertEquals(List.of(80.0, "1", "1"), values("select score, ispass, examtype from mt_lp_exam_result where id = 'i14r1'"));
    }
}
