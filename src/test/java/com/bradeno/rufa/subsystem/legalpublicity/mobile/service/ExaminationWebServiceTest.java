/*
 * Tests the mobile self-test flow: generate a paper from a question bank according to rules, read
 * it back, submit answers for scoring, and view a single question. Before each test a small bank
 * and a full rule set are seeded and one paper is generated into paperId. Generation also writes
 * to Redis — the paper's map under EX_TEST_PA_ plus the paper id, each question under EX_QS_ plus
 * its id — and those keys are deleted after each test. With the seeded rules a paper holds one
 * single-choice and one multiple-choice question, scored 40 and 60.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.pojo.ResponseObject;
import com.bradeno.rufa.common.core.pojo.legalpublicity.SelfExamRequestParam;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExaminationPerformancePojo;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.SelfExamQuestionsAndAnswertInfo;

/**
 * 移动端自测：出卷、看卷、交卷计分、看题
 */
@Transactional
class ExaminationWebServiceTest extends ContextTestBase {

    @Resource(name = ExaminationWebService.BEAN_NAME)
    ExaminationWebService service;

    /**
     * The paper generated in setup, shared by the tests.
     */
    String paperId;

    /** 题库 i10dep 难度 1：单选 w1、w2（答案 A），多选 w3、w4（答案 A,B）；自测规则：各出 1 题，单选 40 分，多选 60 分，60 分及格，积分按 10% 换算，时长 30 分钟 */
    @BeforeEach
    void bankAndRules() {
        // Two questions of each type, so a rule asking for more than two of one type cannot be
        // met.
        sql("insert into mt_lp_question (id, question, question_type, true_answer, dep_type_code, question_difficulty, sys_isdeleted) values"
                + " ('i10w1', '单选一', '0', 'A', 'i10dep', '1', 0), ('i10w2', '单选二', '0', 'A', 'i10dep', '1', 0),"
                + " ('i10w3', '多选一', '1', 'A,B', 'i10dep', '1', 0), ('i10w4', '多选二', '1', 'A,B', 'i10dep', '1', 0)");
        // w1 has options A and B, w3 has A, and w2 and w4 have none.
        sql("insert into mt_lp_question_answer (id, question_id, option_num, content_type, sys_isdeleted) values"
                + " ('i10o1', 'i10w1', 'A', '甲', 0), ('i10o2', 'i10w1', 'B', '乙', 0), ('i10o3', 'i10w3', 'A', '甲', 0)");
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type) values ('i10r1', 'SELF_RADIO_NUM', '1', '2'),"
                + " ('i10r2', 'SELF_MUTIPLE_NUM', '1', '2'), ('i10r3', 'SELF_RADIO_SCORE', '40', '2'), ('i10r4', 'SELF_MUTIPLE_SCORE', '60', '2'),"
                + " ('i10r5', 'SELF_TOTLE_SCORE', '60', '2'), ('i10r6', 'SELF_CONVERT_RATIO', '10', '2'), ('i10r7', 'SELF_TEST_TIME', '30', '2')");
        SelfExamRequestParam param = new SelfExamRequestParam();
        param.setRange("i10dep");
        param.setDifficultLevel("1");
        // Level "1" is reported by examDetail as "GENERAL".
        paperId = service.generateSelfExam(param);
    }

    @AfterEach
    void forgetRedis() {
        redis.delete("EX_TEST_PA_" + paperId);
        // Every bank question's key is cleared, since which ones a paper picked can vary.
        List.of("i10w1", "i10w2", "i10w3", "i10w4").forEach(q -> redis.delete("EX_QS_" + q));
    }

    @Test
    void generateSelfExam() {
        Map<String, Object> test = row("select t.* from mt_lp_test_detail t join mt_lp_paper p on p.exam_id = t.id where p.id = ?", paperId);
        // exam_duration 30 comes from SELF_TEST_TIME; dep_type and level come from the request.
        assertEquals(Map.of("paper_id", paperId, "dep_type", "i10dep", "level", "1", "exam_duration", 30),
                Map.of("paper_id", test.get("paper_id"), "dep_type", test.get("dep_type"), "level", test.get("level"), "exam_duration", test.get("exam_duration")));
        // The single-choice question is number 1 and the multiple-choice one number 2.
        assertEquals(List.of("0", "1"), column("select question_type from mt_lp_paper_detail where paper_id = ? order by num", paperId));
        // One cached entry per question in the paper.
        assertEquals(2, ((Map<?, ?>) redis.get("EX_TEST_PA_" + paperId)).size());
        // Question 1 is single choice, and both single-choice questions have true answer A.
        assertEquals("A", ((QuestionDTO) redis.get("EX_QS_" + jdbcTemplateManage.queryForObject(
                "select question_id from mt_lp_paper_detail where paper_id = ? and num = 1", String.class, paperId))).getTrueAnswer());
    }

    @Test
    void examDetail() {
        SelfExamQuestionsAndAnswertInfo detail = service.examDetail(paperId);
        assertEquals(2, detail.getQuantity());
        assertEquals("GENERAL", detail.getDifficultLevel());
        // The duration comes back as the string "30".
        assertEquals("30", detail.getSelfExamDuration());
        // The end time must be later than now plus 29 minutes, matching the 30-minute limit.
        assertTrue(detail.getSelfExamEndTime().compareTo(DateUtils.getCurrentTimeAddMinutes(DateUtils.getCurrentDateFormatStr(), 29)) > 0);
        assertEquals(2, detail.getPaperDetaillist().size());
        // Paper details and questions come in the same order.
        assertEquals(detail.getPaperDetaillist().get(0).getQuestionId(), detail.getQuestionlist().get(0).getId());
        // An unknown paper id gives null.
        assertNull(service.examDetail("none"));
    }

    @Test
    void submitSelfPaper() {
        // B is wrong for the single question and A alone is wrong for the multiple one, so 0 and
        // not passed.
        ResponseObject fail = service.submitSelfPaper(paperId, "[{\"number\":1,\"answer\":\"B\"},{\"number\":2,\"answer\":\"A\"}]", "i10loser");
        assertEquals(0d, ((ExaminationPerformancePojo) fail.getResponseBody()).getScore());
        assertEquals("0", row("select ispass from mt_lp_exam_result where person_id = 'i10loser'").get("ispass"));
        // "B,A" counts as right for answer "A,B", so 40 + 60 = 100, which is at least the pass
        // mark of 60.
        ResponseObject resp = service.submitSelfPaper(paperId, "[{\"number\":1,\"answer\":\"A\"},{\"number\":2,\"answer\":\"B,A\"}]", "i10person");
        assertEquals(100d, ((ExaminationPerformancePojo) resp.getResponseBody()).getScore());
        assertEquals(Map.of("score", 100d, "ispass", "1", "examtype", "0"), row("select score, ispass, examtype from mt_lp_exam_result where person_id = 'i10person'"));
        // Each question of the paper gets one answer-detail row for the person.
        assertEquals(column("select question_id from mt_lp_paper_detail where paper_id = ? order by question_id", paperId),
                column("select question_id from mt_lp_exam_question_detail where person_id = 'i10person' order by question_id"));
        // get_score is 100 × 10% = 10.
        assertEquals(Map.of("score", 100d, "get_score", 10d), row("select t.score, t.get_score from mt_lp_test_detail t join mt_lp_paper p on p.exam_id = t.id where p.id = ?", paperId));
        // 未作答的题不得分
        assertEquals(40d, ((ExaminationPerformancePojo) service.submitSelfPaper(paperId, "[{\"number\":1,\"answer\":\"A\"},{\"number\":2}]", "i10lazy").getResponseBody()).getScore());
    }

    @Test
    void questionDetail() {
        // w1 exists, so code 200 with its two options.
        ResponseObject resp = service.questionDetail("i10w1");
        assertEquals(200, resp.getMsgCode());
        assertEquals(2, ((QuestionDTO) resp.getResponseBody()).getLpQuestionAnswerList().size());
        // An unknown id gives code 0.
        assertEquals(0, service.questionDetail("none").getMsgCode());
    }

    @Test
    void noSelfExamWhenTheBankHasTooFewQuestions() {
        // Three single-choice questions asked for, but the bank holds two.
        sql("update mt_lp_rule set rule_value = '3' where id = 'i10r1'");
        SelfExamRequestParam param = new SelfExamRequestParam();
        param.setRange("i10dep");
        String other = service.generateSelfExam(param);
        assertEquals(0, jdbcTemplateManage.queryForObject("select count(*) from mt_lp_paper_detail where paper_id = ?", Integer.class, other));
        // 也不留下空的自测与试卷
        assertNull(other);
        // Only the setup paper remains: one test detail and one paper whose busi_type is the
        // range.
        assertEquals(List.of(1, 1), List.of(jdbcTemplateManage.queryForObject("select count(*) from mt_lp_test_detail where dep_type = 'i10dep'", Integer.class),
                jdbcTemplateManage.queryForObject("select count(*) from mt_lp_paper where busi_type = 'i10dep'", Integer.class)));
    }

    @Test
    void aSelfExamTakingTheWholeBankTakesEachQuestionOnce() {
        // Two of each type takes the whole bank of four.
        sql("update mt_lp_rule set rule_value = '2' where id in ('i10r1', 'i10r2')");
        SelfExamRequestParam param = new SelfExamRequestParam();
        param.setRange("i10dep");
        // Repeated eight times so that a selection able to repeat a question has several chances
        // to show it.
        for (int i = 0; i < 8; i++) {
            String other = service.generateSelfExam(param);
            // Each extra paper's map is dropped here, since the after-each step only removes the
            // setup paper's.
            redis.delete("EX_TEST_PA_" + other);
            // Four distinct ids in a four-question paper means no question was taken twice.
            assertEquals(4, jdbcTemplateManage.queryForObject("select count(distinct question_id) from mt_lp_paper_detail where paper_id = ?", Integer.class, other));
        }
    }
}
