/*
 * Runs the status task on four exams: i14e1, published and ended yesterday, becomes 2, while the
 * unpublished i14e2, the deleted i14e4 and i14e3, which ends today, keep their status. i14e3's end
 * time is set before the task runs yet it stays 1, so the end is compared by date, not by time.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 已发布、结束日期在今天以前的考试置为已结束（2）
 */
class UpdateExamStatusTaskTest extends ExamTaskTestBase {

    @Test
    void publishedExamsEndedBeforeTodayAreFinished() throws Exception {
        sql("insert into mt_lp_exam_define (id, status, end_time, sys_isdeleted) values ('i14e1', '1', now() - interval 1 day, 0),"
                + " ('i14e2', '0', now() - interval 1 day, 0), ('i14e3', '1', now(), 0), ('i14e4', '1', now() - interval 1 day, 1)");
        trigger("UpdateExamStatusTask");
        // Ordering by id lines the statuses up as i14e1 to i14e4.
        assertEquals(List.of("2", "0", "1", "1"),
                column("select status from mt_lp_exam_define where id in ('i14e1', 'i14e2', 'i14e3', 'i14e4') order by id"));
    }
}
