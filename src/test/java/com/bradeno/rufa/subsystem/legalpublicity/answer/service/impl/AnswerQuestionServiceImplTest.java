/*
 * Checks how answers to the questions attached to a content item are scored: pubPersonAnswer for
 * public users and pubStaffAnswer for examinees. Setup stores the per-question score rules, one
 * content item with two questions, and an examinee record that ties the user to person i7p. Public
 * points add up against the user id. Staff points add up against the examinee id, along with a
 * study record per content item that tracks completion.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.answer.domain.AnswerRequestDTO;
import com.bradeno.rufa.subsystem.legalpublicity.answer.service.AnswerQuestionService;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 内容所附试题的作答：公众与从业人员的答题记录和积分
 */
@Transactional
class AnswerQuestionServiceImplTest extends ContextTestBase {

    @Resource(name = AnswerQuestionServiceImpl.BEAN_NAME)
    AnswerQuestionService service;

    /**
     * Shared by setup and the tests; one test changes its id to a user who has no examinee record.
     */
    LoginUser user = new LoginUser();

    /** 单选答对 2 分、多选 3 分；非公共读本 i7news 附单选题 i7q1（A）与多选题 i7q2（A,B）；用户 i7u 是考生 i7p */
    @BeforeEach
    void contentWithQuestions() {
        sql("insert into mt_lp_rule (id, rule_key, rule_value) values ('i7rr', 'CORRECT_ANSWER_RADIO_SCORE', '2'),"
                + " ('i7rm', 'CORRECT_ANSWER_MUTIPLE_SCORE', '3')");
        // public_book decides which staff total gets the points: with 1 they go to zs_score, with
        // 0 to pub_zs_score.
        sql("insert into mt_pub_information_news (id, content_type1, public_book) values ('i7news', '2', 1)");
        sql("insert into mt_lp_question (id, true_answer, sys_isdeleted) values ('i7q1', 'A', 0), ('i7q2', 'A,B', 0)");
        sql("insert into mt_lp_content_question_rela (id, content_id, question_id) values ('i7r1', 'i7news', 'i7q1'),"
                + " ('i7r2', 'i7news', 'i7q2')");
        // Staff rows are keyed on the examinee id i7p, public rows on the user id i7u.
        sql("insert into mt_lp_exam_person (id, user_id, name, sys_isdeleted) values ('i7p', 'i7u', '张三', 0)");
        user.setId("i7u");
        user.setName("张三");
    }

    /** 作答：每项为 题号:单选1/多选2:答案:对1/错0 */
    private static List<AnswerRequestDTO> answers(String... items) throws Exception {
        // All items share content i7news, chapter i7c and content type 2; the chapter shows up
        // later as the study record's detail_id.
        StringBuilder json = new StringBuilder();
        for (String item : items) {
            String[] f = item.split(":");
            // Each item is split on colons only, so a multiple answer such as A,B stays one field;
            // the first object opens the array and each later one is prefixed with a comma.
            json.append(json.length() == 0 ? "[" : ",").append(String.format("{\"contentId\": \"i7news\", \"chapterId\": \"i7c\","
                    + " \"contentType\": \"2\", \"questionId\": \"%s\", \"flag\": \"%s\", \"answerResult\": \"%s\", \"correct\": \"%s\"}",
                    f[0], f[1], f[2], f[3]));
        }
        return new ObjectMapper().readValue(json + "]", new TypeReference<List<AnswerRequestDTO>>() { });
    }

    private List<Object> scoresOf(String table) {
        // Ordered by question id, so the list reads i7q1 then i7q2.
        return jdbcTemplateManage.queryForList("select score from " + table + " where question_id in ('i7q1', 'i7q2')"
                + " order by question_id", Object.class);
    }

    /** 公众答对得分；再答时只有改成答对的题再得分 */
    @Test
    void publicUserEarnsPointsForRightAnswers() throws Exception {
        // First round: i7q1 right earns 2, i7q2 wrong earns 0, total 2.
        service.pubPersonAnswer(answers("i7q1:1:A:1", "i7q2:2:A:0"), user);
        assertEquals(2, row("select score from mt_pub_common_person_score where person_id = 'i7u'").get("score"));
        assertEquals(List.of(2, 0), scoresOf("mt_lp_answer_rela_masses"));
        assertEquals("张三", row("select name from mt_lp_answer_rela_masses where question_id = 'i7q1'").get("name"));
        // Second round: i7q1 right again earns nothing and i7q2, now right, earns 3, for a total
        // of 5; the stored answer becomes A,B.
        service.pubPersonAnswer(answers("i7q1:1:A:1", "i7q2:2:A,B:1"), user);
        assertEquals(5, row("select score from mt_pub_common_person_score where person_id = 'i7u'").get("score"));
        assertEquals(List.of(2, 3), scoresOf("mt_lp_answer_rela_masses"));
        assertEquals("A,B", row("select answer_detail from mt_lp_answer_rela_masses where question_id = 'i7q2'").get("answer_detail"));
    }

    @Test
    void staffEarnsPointsAndFinishesTheContentWhenAllAnswersAreRight() throws Exception {
        service.pubStaffAnswer(answers("i7q1:1:A:1", "i7q2:2:A,B:1"), user);
        Map<String, Object> total = row("select * from mt_pub_person_totle_score where person_id = 'i7p'");
        // Both answers right earn 2 plus 3: 5 in score and in zs_score, and nothing in
        // pub_zs_score because the content has public_book 1.
        assertEquals(List.of(5, 5, 0), List.of(total.get("score"), total.get("zs_score"), total.get("pub_zs_score")));
        Map<String, Object> study = row("select * from mt_lp_content_study where person_id = 'i7p' and content_id = 'i7news'");
        assertEquals(List.of("1", 5, "i7c"), List.of(study.get("finish_state"), study.get("score"), study.get("detail_id")));
        assertEquals(List.of(2, 3), scoresOf("mt_lp_answer_rela"));
    }

    @Test
    void staffStudyStaysUnfinishedUntilEveryAnswerIsRightAndRepeatsEarnNothing() throws Exception {
        service.pubStaffAnswer(answers("i7q1:1:A:1"), user);
        // With only one of the two questions answered, the study stays unfinished.
        assertEquals("0", row("select finish_state from mt_lp_content_study where person_id = 'i7p'").get("finish_state"));
        // i7q1 again earns nothing, and i7q2 wrong then right earns 3, for a total of 2 + 3 = 5;
        // every question now has a right answer, so the study is finished.
        service.pubStaffAnswer(answers("i7q1:1:A:1", "i7q2:2:A:0"), user);
        service.pubStaffAnswer(answers("i7q2:2:A,B:1"), user);
        Map<String, Object> study = row("select * from mt_lp_content_study where person_id = 'i7p'");
        assertEquals(List.of("1", 5), List.of(study.get("finish_state"), study.get("score")));
        assertEquals(5, row("select score from mt_pub_person_totle_score where person_id = 'i7p'").get("score"));
    }

    /** 答对、答错、再答对：同一题只得一次分 */
    @Test
    void rightAgainAfterAWrongAnswerEarnsNothingMore() throws Exception {
        for (String a : List.of("i7q1:1:A:1", "i7q1:1:B:0", "i7q1:1:A:1")) {
            service.pubPersonAnswer(answers(a), user);
            // Each answer goes through both paths, so the public total and the staff total are
            // checked against the same sequence.
            service.pubStaffAnswer(answers(a), user);
        }
        assertEquals(2, row("select score from mt_pub_common_person_score where person_id = 'i7u'").get("score"));
        assertEquals(2, row("select score from mt_pub_person_totle_score where person_id = 'i7p'").get("score"));
        assertEquals(2, row("select score from mt_lp_content_study where person_id = 'i7p'").get("score"));
    }

    @Test
    void staffPointsGoToTheContentsKindAndNothingIsWrittenForAUserWhoIsNoExaminee() throws Exception {
        sql("update mt_pub_information_news set public_book = 0 where id = 'i7news'");
        service.pubStaffAnswer(answers("i7q1:1:A:1"), user);
        // With public_book 0, the 2 points land in pub_zs_score.
        assertEquals(2, row("select pub_zs_score from mt_pub_person_totle_score where person_id = 'i7p'").get("pub_zs_score"));
        user.setId("i7other");
        service.pubStaffAnswer(answers("i7q1:1:A:1"), user);
        // i7other has no mt_lp_exam_person row, and no answer row is written for that user.
        assertEquals(0, jdbcTemplateManage.queryForObject("select count(*) from mt_lp_answer_rela where person_id = 'i7other'",
                Integer.class));
    }
}
