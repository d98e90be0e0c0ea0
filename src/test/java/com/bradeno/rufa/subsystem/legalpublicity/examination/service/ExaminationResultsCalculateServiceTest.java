/*
 * Scores a JSON answer sheet against a three-question paper through the results-calculate service.
 * Each question's points come from exam i10ce's question-type settings: 10 for type '0' and 20 for
 * type '1'. Each answer's number is mapped to a question through the paper detail's num. The three
 * sample sheets show full, missing, reordered, uncomma'd and wrong answers.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 考试成绩计算：题型分值取自考试的题型设置
 */
@Transactional
class ExaminationResultsCalculateServiceTest extends ContextTestBase {

    /**
     * Injected by the service's bean-name constant.
     */
    @Resource(name = ExaminationResultsCalculateService.BEAN_NAME)
    ExaminationResultsCalculateService service;

    /** 试卷 i10cp：1 单选（A），2 多选（C,A），3 多选（B,D）；单选 10 分，多选 20 分 */
    @BeforeEach
    void paper() {
        sql("insert into mt_lp_exam_question_setting (id, exam_id, question_type, score) values ('i10c1', 'i10ce', '0', 10), ('i10c2', 'i10ce', '1', 20)");
        sql("insert into mt_lp_paper_detail (id, paper_id, question_id, num) values ('i10cd1', 'i10cp', 'i10cq1', 1),"
                + " ('i10cd2', 'i10cp', 'i10cq2', 2), ('i10cd3', 'i10cp', 'i10cq3', 3)");
        sql("insert into mt_lp_question (id, question_type, true_answer) values ('i10cq1', '0', 'A'), ('i10cq2', '1', 'C,A'), ('i10cq3', '1', 'B,D')");
    }

    private double score(String answers) {
        // Arguments: exam, paper, person, answer JSON, and null for the last parameter.
        return service.calculating("i10ce", "i10cp", "i10p", answers, null);
    }

    /** 多选题须恰好答对（次序不论）才得分 */
    @Test
    void calculating() {
        // Q1 "A" is right (10) and Q2 "A,C" matches "C,A" in another order (20), but Q3 "B" is
        // only half of "B,D" (0), giving 30.
        assertEquals(30d, score("[{\"number\":1,\"answer\":\"A\"},{\"number\":2,\"answer\":\"A,C\"},{\"number\":3,\"answer\":\"B\"}]"));
        // Q1 is unanswered (0), Q2 "C,A" scores 20, and Q3 "DB" without a comma still matches
        // "B,D" (20), giving 40.
        assertEquals(40d, score("[{\"number\":2,\"answer\":\"C,A\"},{\"number\":3,\"answer\":\"DB\"}]"));
        // Q1 is wrong, Q2 has the extra option B and Q3 lacks B, so each scores 0.
        assertEquals(0d, score("[{\"number\":1,\"answer\":\"B\"},{\"number\":2,\"answer\":\"A,B,C\"},{\"number\":3,\"answer\":\"D\"}]"));
    }
}
