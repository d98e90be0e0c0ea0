/*
 * Runs self-test scoring with rule-based scores (single choice 2, multiple choice 5) over a
 * five-question paper of which four are answered, and checks the total and the standard answers it
 * returns.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExaminationPerformancePojo;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;

/**
 * 自测计分：单选、多选的分值取自测规则，答案须与标准答案（排序后）完全相同
 */
@Transactional
class ExaminationPerformanceServiceTest extends ContextTestBase {

    @Resource(name = ExaminationPerformanceService.BEAN_NAME)
    ExaminationPerformanceService service;

    private LpQuestion question(String type, String trueAnswer) {
        LpQuestion q = new LpQuestion();
        q.setQuestionType(type);
        q.setTrueAnswer(trueAnswer);
        return q;
    }

    @Test
    void calculating() {
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type) values ('i10r3', 'SELF_RADIO_SCORE', '2', '2'), ('i10r4', 'SELF_MUTIPLE_SCORE', '5', '2')");
        ExaminationPerformancePojo pojo = new ExaminationPerformancePojo();
        // Question 5 gets no answer but is still on the paper.
        pojo.setQuestionsAnswer(Map.of(1, "B", 2, "AC", 3, "A", 4, "B"));
        Map<Integer, LpQuestion> paper = Map.of(1, question("0", "B"), 2, question("1", "C,A"), 3, question("1", "A,C"), 4, question("0", "A"),
                5, question("0", "D"));
        pojo = service.calculating(pojo, paper);
        // Question 1 (B against B) earns 2 and question 2 (AC against C,A once sorted) earns 5.
        // Question 3 (A against A,C) and question 4 (B against A) earn nothing, and unanswered
        // question 5 earns nothing, for a total of 7.
        assertEquals(7d, pojo.getScore());
        // The standard answer is returned as stored, C,A, not in its sorted form.
        assertEquals("C,A", pojo.getStandardAnswer().get(2));
        // Every question on the paper gets a standard answer, the unanswered one included.
        assertEquals(5, pojo.getStandardAnswer().size());
    }
}
