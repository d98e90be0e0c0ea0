/*
 * Drives the examinee side of the exam service against the database and Redis: login, fetching
 * today's paper, saving answers, handing in and scoring. Setup makes exam i10e with three
 * sessions: s1 covers today, s2 ended an hour ago and s3 starts tomorrow. Examinee i10p sits s1 on
 * paper i10pa, whose single-choice question is worth 40 and multiple-choice question 60, with a
 * pass mark of 60. getPaperByUserId must run before answers are saved, since it fills the Redis
 * and in-memory caches that saving and scoring read. Those caches are outside the database
 * transaction, so every test clears them afterward.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.pojo.legalpublicity.ExaminationPaperFullInfoData;
import com.bradeno.rufa.common.redis.constant.ExaminationCacheKEYPrefix;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.data.ExamQuestionsAndAnswertInfo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.param.ExamineeAnswerVO;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl.ExaminationServiceImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 考生端考试：登录、取卷、答题、交卷与计分（MariaDB 与 Redis）
 */
@Transactional
class ExaminationServiceTest extends ContextTestBase {

    @Resource(name = ExaminationService.BEAN_NAME)
    ExaminationService service;

    @Resource(name = IExamScreenService.BEAN_NAME)
    IExamScreenService screenService;

    @Resource(name = LpQuestionService.BEAN_NAME)
    LpQuestionService questionService;

    /** 今天 00:00 至 23:59:59 的场次 s1（试卷 i10pa：1 单选 40 分，2 多选 60 分，及格 60），考生 i10p（用户 i10u） */
    @BeforeEach
    void examToday() {
        // Pass mark 60 and a duration stored as the string "90".
        sql("insert into mt_lp_exam_define (id, exam_name, pass_default_score, duration) values ('i10e', '普法考试', 60, '90')");
        // s2 ended an hour before now, for the late hand-in case; s3 starts tomorrow, so it never
        // counts as today.
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time) values"
                + " ('i10s1', 'i10e', concat(current_date(), ' 00:00:00'), concat(current_date(), ' 23:59:59')),"
                + " ('i10s2', 'i10e', date_sub(now(), interval 2 hour), date_sub(now(), interval 1 hour)),"
                + " ('i10s3', 'i10e', date_add(current_date(), interval 1 day), date_add(current_date(), interval 25 hour))");
        sql("insert into mt_lp_exam_person (id, name, user_id) values ('i10p', '考生', 'i10u'), ('i10p2', '考生二', 'i10u2')");
        // i10p2 is only in tomorrow's session s3, so it has no paper today.
        sql("insert into mt_lp_exam_person_detail (id, exam_id, section_id, person_id, paper_id) values"
                + " ('i10d', 'i10e', 'i10s1', 'i10p', 'i10pa'), ('i10d2', 'i10e', 'i10s3', 'i10p2', 'i10pa')");
        sql("insert into mt_lp_paper (id, exam_id, num) values ('i10pa', 'i10e', 2)");
        // Details are inserted out of num order to show that the paper is assembled by num.
        sql("insert into mt_lp_paper_detail (id, paper_id, question_id, num) values ('i10pd2', 'i10pa', 'i10q2', 2), ('i10pd1', 'i10pa', 'i10q1', 1)");
        sql("insert into mt_lp_question (id, question, question_type, true_answer) values ('i10q1', '单选', '0', 'A'), ('i10q2', '多选', '1', 'C,A')");
        sql("insert into mt_lp_question_answer (id, question_id, option_num, content_type) values"
                + " ('i10a1', 'i10q1', 'A', '甲'), ('i10a2', 'i10q1', 'B', '乙'), ('i10a3', 'i10q2', 'A', '甲'), ('i10a4', 'i10q2', 'C', '丙')");
        // Question-type points: type '0' scores 40 and type '1' scores 60, which together make the
        // 100 in submitPaper.
        sql("insert into mt_lp_exam_question_setting (id, exam_id, question_type, score) values ('i10t1', 'i10e', '0', 40), ('i10t2', 'i10e', '1', 60)");
    }

    @AfterEach
    void forgetCaches() {
        // Redis keys written by the tests, including the hand-in markers for s1 and s2.
        List.of("EX_SCORE_RADIO_i10pa", "EX_SCORE_MUTIL_i10pa", "EX_PA_i10pa", "EXAM_END:EXAM_HANDINTIME_i10u_i10s1_i10pa",
                "EXAM_END:EXAM_HANDINTIME_i10u_i10s2_i10pa").forEach(redis::delete);
        // The in-memory maps are cleared too, so one test's cached paper, scores or person cannot
        // leak into the next.
        List.of(ExaminationCacheKEYPrefix.EXAM_NEW_PERSON_MAP, ExaminationCacheKEYPrefix.EXAM_SESSION_TABLE_MAP,
                ExaminationCacheKEYPrefix.EXAM_PAPER_MAP, ExaminationCacheKEYPrefix.EXAM_QUESTION_TABLE_MAP,
                ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_RADIO_MAP, ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_MUTIL_MAP,
                ExaminationCacheKEYPrefix.EXAM_NEW_EXAMINFO_MAP, ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_ID_MAP,
                ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_DETAIL_MAP, ExaminationCacheKEYPrefix.EXAM_NEW_QUESTION_MAP,
                ExaminationCacheKEYPrefix.EXAM_QUESTION_ANSWERS_MAP).forEach(Map::clear);
    }

    private ExamineeAnswerVO answer(String questionId, String number, String answer) {
        // Jackson converts the map, including the number given as a string, into the answer VO for
        // exam i10e, paper i10pa and person i10p.
        return new ObjectMapper().convertValue(Map.of("examinationId", "i10e", "paperId", "i10pa", "personId", "i10p",
                "questionId", questionId, "number", number, "answer", answer), ExamineeAnswerVO.class);
    }

    @Test
    void checkUserLogin() {
        sql("insert into us_user (id, username, password) values ('i10us', '13800000000', '110101199001010011')");
        // A matching username and password give the user's id.
        assertEquals("i10us", service.checkUserLogin("13800000000", "110101199001010011"));
        // A wrong password gives null.
        assertNull(service.checkUserLogin("13800000000", "wrong"));
    }

    @Test
    void getPaperByUserId() {
        ExamQuestionsAndAnswertInfo paper = service.getPaperByUserId("i10u");
        assertEquals("i10e", paper.getExaminationId());
        // s1 is chosen because it is the person's session containing now.
        assertEquals("i10s1", paper.getExamSession());
        assertEquals("普法考试", paper.getExaminationName());
        assertEquals(2, paper.getQuantity());
        assertEquals("90", paper.getSelfExamDuration());
        assertEquals("i10q1", paper.getQuestionlist().get(0).getId());
        assertEquals("i10q2", paper.getFullInfoDatalst().get(1).getId());
        // The correct answer is blanked to an empty string in the data sent to the examinee, while
        // the two options stay.
        assertEquals("", paper.getFullInfoDatalst().get(1).getTrueAnswer());
        assertEquals(2, paper.getFullInfoDatalst().get(1).getLpQuestionAnswerList().size());
        assertTrue(redis.get("EX_PA_i10pa").toString().contains("i10q2"));
        // Per-paper points for single and multiple choice are cached in Redis as 40 and 60.
        assertEquals(40, redis.get("EX_SCORE_RADIO_i10pa"));
        assertEquals(60, redis.get("EX_SCORE_MUTIL_i10pa"));
        // Fetching the paper also stamps login_time on the person's detail row.
        assertEquals(1, jdbcTemplateManage.queryForObject("select count(*) from mt_lp_exam_person_detail where id = 'i10d' and login_time is not null", Integer.class));
        service.saveExamineeAnswer(answer("i10q2", "2", "A"));
        // Dropping the cached paper forces the next fetch to rebuild it, picking up the saved
        // answer.
        ExaminationCacheKEYPrefix.EXAM_PAPER_MAP.clear();
        paper = service.getPaperByUserId("i10u");
        assertEquals("i10q2", paper.getFullInfoDatalst().get(1).getId());
        assertEquals(2, paper.getAnswerDataList().get(0).getNumber());
        // The saved answer to question 2 comes back with the paper as number 2, answer "A".
        assertEquals("A", paper.getAnswerDataList().get(0).getAnswer());
    }

    /** 首次取卷即给出登录时间；试卷明细里找不到的试题略去，其余照常组卷 */
    @Test
    void firstOpeningGivesTheLoginTimeAndLeavesOutMissingQuestions() {
        // i10gone has no row in mt_lp_question.
        sql("insert into mt_lp_paper_detail (id, paper_id, question_id, num) values ('i10pd3', 'i10pa', 'i10gone', 3)");
        ExamQuestionsAndAnswertInfo paper = service.getPaperByUserId("i10u");
        // The login time is formatted as "yyyy-MM-dd HH:mm:ss".
        assertTrue(paper.getLoginTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"), paper.getLoginTime());
        assertEquals(List.of("i10q1", "i10q2"), paper.getFullInfoDatalst().stream().map(ExaminationPaperFullInfoData::getId).collect(Collectors.toList()));
    }

    /** 清空多选后只剩一个逗号：存为空答案，不得分 */
    @Test
    void aClearedAnswerIsSavedEmptyWithoutScore() {
        service.getPaperByUserId("i10u");
        service.saveExamineeAnswer(answer("i10q2", "2", "A,C"));
        assertTrue(service.saveExamineeAnswer(answer("i10q2", "2", ",")));
        // The earlier "A,C" row is overwritten, leaving answer "" and score 0.
        assertEquals(Map.of("answer", "", "score", 0), row("select answer, score from mt_lp_exam_question_detail where question_id = 'i10q2'"));
        // The PC variant accepts the same bare comma.
        assertTrue(service.saveExamineeAnswerForPC(answer("i10q2", "2", ",")));
    }

    @Test
    void saveExamineeAnswerAndForPC() {
        service.getPaperByUserId("i10u");
        // The trailing comma in "A," is dropped, so the stored answer is "A" and scores 40.
        assertTrue(service.saveExamineeAnswer(answer("i10q1", "1", "A,")));
        assertTrue(service.saveExamineeAnswerForPC(answer("i10q2", "2", "C,A")));
        // State records the channel, APP or PC, and num_index stores the question number.
        assertEquals(Map.of("answer", "A", "score", 40, "state", "APP", "num_index", 1),
                row("select answer, score, state, num_index from mt_lp_exam_question_detail where question_id = 'i10q1'"));
        assertEquals(Map.of("answer", "C,A", "score", 60, "state", "PC", "num_index", 2),
                row("select answer, score, state, num_index from mt_lp_exam_question_detail where question_id = 'i10q2'"));
    }

    @Test
    void submitPaper() {
        service.getPaperByUserId("i10u");
        service.saveExamineeAnswer(answer("i10q1", "1", "A"));
        service.saveExamineeAnswer(answer("i10q2", "2", "A,C"));
        // 40 for question 1 plus 60 for question 2 makes 100; the last argument is stored in
        // sys_created.
        assertEquals(100d, service.submitPaper("i10u", "i10pa", "i10s1", "i10e", "[1:A,2:AC]"));
        assertEquals(Map.of("score", 100d, "ispass", "1", "handin_type", "正常交卷", "sys_created", "[1:A,2:AC]"),
                row("select score, ispass, handin_type, sys_created from mt_lp_exam_person_detail where id = 'i10d'"));
        assertEquals(Map.of("score", 100d, "ispass", "1", "examtype", "1"), row("select score, ispass, examtype from mt_lp_exam_result where person_id = 'i10p'"));
        // A pass writes the score to the person row and sets province_state to '1'.
        assertEquals(Map.of("score", 100, "province_state", "1"), row("select score, province_state from mt_lp_exam_person where id = 'i10p'"));
        // Hand-in is marked in Redis by a key built from user, session and paper.
        assertEquals("true", redis.get("EXAM_END:EXAM_HANDINTIME_i10u_i10s1_i10pa"));
        // A second hand-in for the same user, session and paper gives -2.
        assertEquals(-2d, service.submitPaper("i10u", "i10pa", "i10s1", "i10e", null));
    }

    @Test
    void submitPaperForPC() {
        service.getPaperByUserId("i10u");
        service.saveExamineeAnswerForPC(answer("i10q1", "1", "A"));
        // Person and session come from the local-cache lookups instead of being loaded inside the
        // call.
        double score = service.submitPaperForPC("i10u", "i10pa", "i10s1", "i10e", null, service.findByUserId4NewLocalCache("i10u"),
                service.getExamSessionById4NewLocalCache("i10s1"));
        // Only question 1 is answered, giving 40 points.
        assertEquals(40d, score);
        // 40 is below the pass mark of 60, so ispass is '0'; with no answer summary given,
        // sys_created becomes "APP".
        assertEquals(Map.of("score", 40d, "ispass", "0", "sys_created", "APP"), row("select score, ispass, sys_created from mt_lp_exam_person_detail where id = 'i10d'"));
        assertEquals(Map.of("score", 40, "province_state", "0"), row("select score, province_state from mt_lp_exam_person where id = 'i10p'"));
    }

    @Test
    void localCacheLookups() {
        // A repeated lookup returns the same cached instance.
        assertSame(service.findByUserId4NewLocalCache("i10u"), service.findByUserId4NewLocalCache("i10u"));
        assertEquals("i10p", service.findByUserId4NewLocalCache("i10u").getId());
        // The session end time is a Date; the s1 session ends at 23:59:59.
        assertEquals(23, service.getExamSessionById4NewLocalCache("i10s1").getEndTime().getHours());
        redis.set("EX_SCORE_RADIO_i10pa", 5);
        Map<Object, Object> local = new HashMap<>();
        // The first read copies the Redis value 5 into the supplied local map.
        assertEquals(5, service.getLocalCache("EX_SCORE_RADIO_i10pa", local));
        redis.delete("EX_SCORE_RADIO_i10pa");
        // After the Redis key is deleted, the value still comes from the local map.
        assertEquals(5, service.getLocalCache("EX_SCORE_RADIO_i10pa", local));
    }

    @Test
    void startUpBookkeepingInRedis() {
        // The marker keys end with ":" and the rufa.server.address system property, so each server
        // has its own markers.
        String suffix = ":" + System.getProperty("rufa.server.address");
        // Removing the BEANINIT marker makes localCacheControl run its start-up work again.
        redis.delete("EXAM_LOCAL_CACHE:BEANINIT" + suffix);
        ((ExaminationServiceImpl) wac.getBean(ExaminationService.BEAN_NAME)).localCacheControl();
        assertTrue(redis.exists("EXAM_LOCAL_CACHE:BEANINIT" + suffix));
        // After the call, markers exist for bean start-up, for the full clean-up and for the paper
        // map.
        assertTrue(redis.exists("EXAM_LOCAL_CACHE:ALLCLEAN" + suffix));
        assertTrue(redis.exists("EXAM_LOCAL_CACHE:EXAM_PAPER_MAP" + suffix));
    }

    @Test
    void multipleChoiceScoresOnlyWhenAllOptionsRightInAnyOrder() {
        service.getPaperByUserId("i10u");
        // "C,A,A" still scores 60 because it contains exactly the right options; a partial answer,
        // an extra option or a wrong option scores 0.
        for (String[] c : new String[][] {{"C,A,A", "60"}, {"A", "0"}, {"A,B,C", "0"}, {"B", "0"}}) {
            service.saveExamineeAnswer(answer("i10q2", "2", c[0]));
            assertEquals(Integer.valueOf(c[1]), row("select score from mt_lp_exam_question_detail where question_id = 'i10q2'").get("score"), c[0]);
        }
        // Each save for the same question overwrites one row instead of adding another.
        assertEquals(1, jdbcTemplateManage.queryForObject("select count(*) from mt_lp_exam_question_detail where person_id = 'i10p'", Integer.class));
    }

    @Test
    void submissionRulesPassMarkLateAndUnqualified() {
        service.getPaperByUserId("i10u");
        service.saveExamineeAnswer(answer("i10q2", "2", "A,C"));
        // Session s2 has already ended, so a late hand-in gives -3.
        assertEquals(-3d, service.submitPaper("i10u", "i10pa", "i10s2", "i10e", null));
        // A paper other than the person's gives -1.
        assertEquals(-1d, service.submitPaper("i10u", "other", "i10s1", "i10e", null));
        // An unknown user also gives -3.
        assertEquals(-3d, service.submitPaper("nobody", "i10pa", "i10s1", "i10e", null));
        // Only question 2 was answered, so the score is 60.
        assertEquals(60d, service.submitPaper("i10u", "i10pa", "i10s1", "i10e", null));
        // 60 equals the pass mark, so the result counts as passed.
        assertEquals("1", row("select ispass from mt_lp_exam_result where person_id = 'i10p'").get("ispass"));
    }

    @Test
    void noPaperWithoutSessionTodayOrAfterHandIn() {
        // i10u2's only session is tomorrow, so there is no paper.
        assertNull(service.getPaperByUserId("i10u2"));
        assertNull(service.getPaperByUserId("nobody"));
        sql("update mt_lp_exam_person_detail set handin_time = now() where id = 'i10d'");
        // Once handin_time is set, today's paper is no longer given out.
        assertNull(service.getPaperByUserId("i10u"));
    }

    @Test
    void managementLookupsOfSessionAndQuestionLeaveTheExamLookupsTheirOwnCacheEntries() {
        // The management-side lookups of the same session and question run first.
        screenService.getById("i10s1");
        questionService.findById("i10q1");
        // The exam side must still build the paper and score the answer from its own cache
        // entries.
        assertEquals("i10pa", service.getPaperByUserId("i10u").getPaperId());
        assertTrue(service.saveExamineeAnswer(answer("i10q1", "1", "A")));
    }
}
