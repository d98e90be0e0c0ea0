/*
 * Shows that queryQuestionList gives back a single question, not a list: a row whose content type
 * matches the query, or null when no row matches.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestion;

/**
 * 移动端试题
 */
@Transactional
class QuestionServiceTest extends ContextTestBase {

    @Resource(name = QuestionService.BEAN_NAME)
    QuestionService service;

    @Test
    void firstMatchingQuestion() {
        // Raw SQL sets only id, question and content_type, so content type alone is enough to make
        // the row match.
        sql("insert into mt_lp_question (id, question, content_type) values ('MQ1', '宪法何时颁布？', 'QT')");
        LpQuestion query = new LpQuestion();
        query.setContentType("QT");
        assertEquals("宪法何时颁布？", service.queryQuestionList(query).getQuestion());
        query.setContentType("NONE");
        // No row has content type NONE, so the result is null rather than an empty value.
        assertNull(service.queryQuestionList(query));
    }
}
