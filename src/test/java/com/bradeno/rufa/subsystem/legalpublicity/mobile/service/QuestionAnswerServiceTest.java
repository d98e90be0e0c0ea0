/*
 * Checks that the options of a question come back sorted by option number and limited to that
 * question.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestionAnswer;

/**
 * 移动端试题选项
 */
@Transactional
class QuestionAnswerServiceTest extends ContextTestBase {

    @Resource(name = QuestionAnswerService.BEAN_NAME)
    QuestionAnswerService service;

    @Test
    void optionsInOrder() {
        // AQ's options are inserted B before A, and OQ's option A belongs to another question.
        sql("insert into mt_lp_question_answer (id, question_id, option_num, is_correct) values ('QA1', 'AQ', 'B', '1'), ('QA2', 'AQ', 'A', '0'), ('QA3', 'OQ', 'A', '0')");
        LpQuestionAnswer query = new LpQuestionAnswer();
        query.setQuestionId("AQ");
        // A then B shows the sort does not follow insertion order, and OQ's row is left out.
        assertEquals(List.of("A", "B"), service.queryQuestionAnswer(query).stream().map(LpQuestionAnswer::getOptionNum).collect(Collectors.toList()));
    }
}
