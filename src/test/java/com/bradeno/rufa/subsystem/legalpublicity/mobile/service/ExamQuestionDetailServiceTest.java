/*
 * Checks that answer details are split across two databases: adding writes to the exam database
 * read through jdbcTemplateExam, while updating acts on the management database read through
 * jdbcTemplateManage and sql(). Only the update test is marked @Transactional, so the add test
 * removes its own row.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;

/**
 * 答题明细：新增写入考试库（@DataSource(name="exam")），修改在管理库
 */
class ExamQuestionDetailServiceTest extends ContextTestBase {

    @Resource(name = ExamQuestionDetailService.BEAN_NAME)
    ExamQuestionDetailService service;

    /**
     * Fixed paper i10pa and question index 3; a null id on add leaves the service to assign one.
     */
    private LpExamQuestionDetail detail(String id, String answer) {
        LpExamQuestionDetail d = new LpExamQuestionDetail();
        d.setId(id);
        d.setPaperId("i10pa");
        d.setNumIndex(3);
        d.setAnswer(answer);
        return d;
    }

    @Test
    void addExamQuestionDetailLandsInTheExamDatabase() {
        String id = service.addExamQuestionDetail(detail(null, "B"));
        try {
            // num_index must come back as the Integer 3 for the maps to be equal.
            assertEquals(Map.of("answer", "B", "num_index", 3),
                    jdbcTemplateExam.queryForMap("select answer, num_index from mt_lp_exam_question_detail where id = ?", id));
            // The row must not also land in the management database.
            assertEquals(0, jdbcTemplateManage.queryForObject("select count(*) from mt_lp_exam_question_detail where id = ?", Integer.class, id));
        } finally {
            // Runs even when an assertion fails, so the row does not outlive the test.
            jdbcTemplateExam.update("delete from mt_lp_exam_question_detail where id = ?", id);
        }
    }

    @Test
    @Transactional
    void updateExamQuestionDetail() {
        // num_index is left unset here, so the later check shows the update writes it.
        sql("insert into mt_lp_exam_question_detail (id, paper_id, answer, score) values ('i10qd', 'i10pa', 'A', 0)");
        LpExamQuestionDetail d = detail("i10qd", "C");
        d.setScore(5);
        assertEquals(1, service.updateExamQuestionDetail(d));
        // Answer, score and num_index all take the detail's values.
        assertEquals(Map.of("answer", "C", "score", 5, "num_index", 3),
                row("select answer, score, num_index from mt_lp_exam_question_detail where id = 'i10qd'"));
    }
}
