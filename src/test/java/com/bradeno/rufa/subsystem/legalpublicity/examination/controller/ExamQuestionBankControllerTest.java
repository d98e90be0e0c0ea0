/*
 * Asks queryQuestionRelaByQId whether a question is in use and reads msgCode from the JSON answer,
 * with links seeded in mt_lp_content_question_rela and mt_lp_paper_detail inside a rolled-back
 * transaction.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 试题库：删改试题前查它是否正在使用
 */
@Transactional
class ExamQuestionBankControllerTest extends ContextTestBase {

    private int msgCode(String questionId) throws Exception {
        String body = text(MockMvcRequestBuilders.post("/examQuestionBankController/queryQuestionRelaByQId").param("examQuestionId", questionId));
        // path(...).asInt() yields 0 when msgCode is absent, so a missing field reads the same as
        // not in use.
        return new ObjectMapper().readTree(body).path("msgCode").asInt();
    }

    @Test
    void questionInAContentOrInAPaperIsInUse() throws Exception {
        sql("insert into mt_lp_content_question_rela (id, content_id, question_id) values ('i7r1', 'i7book', 'i7q1')");
        sql("insert into mt_lp_paper_detail (id, paper_id, question_id) values ('i7d1', 'i7p1', 'i7q2')");
        // i7q1 is linked to a content and i7q2 to a paper, and both give -500; i7q3 has no link
        // and gives 0.
        assertEquals(List.of(-500, -500, 0), List.of(msgCode("i7q1"), msgCode("i7q2"), msgCode("i7q3")));
    }
}
