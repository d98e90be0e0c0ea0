/*
 * Covers the examinationForController endpoints that list, save, delete and publish exam
 * definitions, return rule sets and basic info, and generate papers. Before each test, a city and
 * a county organization with one staff member each and a twelve-question bank are seeded, then
 * province staff stP8 signs in; other staff are switched to through /login. Helpers insert exams
 * and their six question settings, post list and publish requests, and read single columns back
 * from the manage database. Publication is also checked in the exam database through
 * jdbcTemplateExam, whose rows each test removes by hand.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 考试定义：列表、保存、删除、发布（含题库与全省考试的校验、同步到考试库）、规则、查看、生成试卷
 */
@Transactional
class ExaminationInitControllerTest extends ContextTestBase {

    /**
     * Province code used for every seeded and saved exam.
     */
    static final String HN = "system_manage_sfdq_huns";

    @BeforeEach
    void orgsStaffAndBank() throws Exception {
        // orgC8 is the city-level organization for city c1 and orgX8 a county in c1/x1; only stX8
        // gets a mobile, 139, which later matches a unit's contact phone.
        sql("insert into org_organization (id, name, property_, area_city, area_county) values "
                + "('orgC8', '长沙市', 'organization_property_city_state', 'c1', null), ('orgX8', '芙蓉区', 'organization_property_county', 'c1', 'x1')");
        sql("insert into org_staff (id, name, organization_id, mobile) values ('stC8', '市员', 'orgC8', null), ('stX8', '县员', 'orgX8', '139')");
        // 题库：省级（dep 0）与行业 d1 各 6 题，单选/多选 × 简单/普通/困难 各 1 题
        for (int i = 0; i < 12; i++) {
            // Row i gets type i % 2, difficulty i / 2 % 3 and trade 0 for i < 6, else d1; for
            // example q87 is type 1, difficulty 0 (7 / 2 = 3, 3 % 3 = 0), trade d1.
            sql("insert into mt_lp_question (id, question_type, question_difficulty, dep_type_code, create_level, sys_isdeleted) values (?, ?, ?, ?, 'organization_property_province', 0)",
                    "q8" + i, String.valueOf(i % 2), String.valueOf(i / 2 % 3), i < 6 ? "0" : "d1");
        }
        // Signs in after the organizations exist, making stP8 of orgP8 the default caller.
        signIn("stP8", "orgP8", "organization_property_province");
    }

    /** 建一场湖南省内的考试：creator 所在机构的级别须与 level 相同 */
    void exam(String id, String creator, String level, String city, String county, String status, String subjectRule, String start, String end) {
        // Every exam is of trade d1 with a 60/40 province/industry split, created now and not
        // deleted; the name is 考试 plus the id, so name searches can match on the id.
        sql("insert into mt_lp_exam_define (id, exam_name, sys_created, create_level, province_code, city_code, county_code, status, dep_type, subject_rule, "
                + "province_per, industry_per, start_time, end_time, sys_createtime, sys_isdeleted) values (?, ?, ?, ?, ?, ?, ?, ?, 'd1', ?, 60, 40, ?, ?, now(), 0)",
                id, "考试" + id, creator, level, HN, city, county, status, subjectRule, start, end);
    }

    /** 题型设置：单选 简单/普通/困难，多选 简单/普通/困难 的题数 */
    void settings(String examId, int... quantity) {
        // Row i gets type i / 3 and difficulty i % 3, so quantity[4] is the count of difficulty-1
        // type-1 questions; each scores 2 and row ids are examId + s + i.
        for (int i = 0; i < 6; i++) {
            sql("insert into mt_lp_exam_question_setting (id, exam_id, question_type, diifficulty_level, quantity, score, sys_isdeleted) values (?, ?, ?, ?, ?, 2, 0)",
                    examId + "s" + i, examId, String.valueOf(i / 3), String.valueOf(i % 3), quantity[i]);
        }
    }

    JSONObject list(String path, String condition, int pageSize, int pageNumber) throws Exception {
        // condition is spliced in as raw JSON, while pageSize and pageNumber go as strings.
        return JSON.parseObject(text(post("/examinationForController/" + path).contentType(MediaType.APPLICATION_JSON)
                .content("{\"condition\":" + condition + ",\"pageSize\":\"" + pageSize + "\",\"pageNumber\":\"" + pageNumber + "\"}")));
    }

    JSONObject publish(String id, String subjectRule, String depType) throws Exception {
        // Publishing sends a fixed window, 2030-05-01 09:00 to 2030-05-03 18:00, and the 40/60
        // split; only the subject rule and trade vary.
        return JSON.parseObject(text(get("/examinationForController/updateExamInfoStatusById").param("id", id).param("optFlag", "publish")
                .param("examName", "宪法考试").param("subjectRule", subjectRule).param("depType", depType).param("industry_per", "40").param("province_per", "60")
                .param("startDate", "2030-05-01 09:00:00").param("endDate", "2030-05-03 18:00:00")));
    }

    String define(String column, String examId) {
        // The column text is placed into the SQL, so callers can pass expressions such as
        // concat_ws(...).
        return jdbcTemplateManage.queryForObject("select " + column + " from mt_lp_exam_define where id = ?", String.class, examId);
    }

    String save(String id, String name) throws Exception {
        // An empty id creates an exam; the response body is the new id on create and 1 on update.
        return text(post("/examinationForController/saveExamInfo").param("id", id).param("examName", name).param("subjectRule", "0")
                .param("provincePer", "60").param("industryPer", "40").param("provinceCode", HN).param("depType", "d1").param("duration", "90")
                .param("startTime", "2030-05-01 09:00:00").param("endTime", "2030-05-03 18:00:00").param("fullMarks", "100"));
    }

    @Test
    void saveCreatesExamOfTheStaffsOrgThenUpdatesIt() throws Exception {
        String id = save("", "宪法考试");
        // The city code is a single space, the status 0, and the org and creator come from the
        // signed-in stP8.
        assertEquals("宪法考试|orgP8|stP8|organization_property_province|0| |60", define(
                "concat_ws('|', exam_name, org_id, sys_created, create_level, status, city_code, province_per)", id));

        assertEquals("1", save(id, "民法典考试"));
        assertEquals("民法典考试|stP8|人员stP8", define("concat_ws('|', exam_name, sys_updated, modify_name)", id));
    }

    @Test
    void listsTheExamsOfTheStaffsAreaByPage() throws Exception {
        exam("e1", "stP8", "organization_property_province", " ", " ", "1", "0", "2030-05-01", "2030-05-03");
        exam("e2", "stC8", "organization_property_city_state", "c1", " ", "0", "1", "2030-06-01", "2030-06-03");
        exam("e3", "stX8", "organization_property_county", "c1", "x1", "0", "1", "2030-07-01", "2030-07-03");
        exam("e4", "stC8", "organization_property_city_state", "c2", " ", "0", "1", "2030-06-01", "2030-06-03");
        // Province staff see all four exams, whatever their city or county.
        assertEquals(4, list("queryExamInfo", "{}", 10, 1).getIntValue("totalRow"));

        // Switches the caller to the city staff stC8 of city c1.
        text(get("/login").param("staffId", "stC8"));
        JSONObject page2 = list("queryExamInfo", "{}", 1, 2);
        // stC8 sees two of the four, e3 among them; with page size 1 that makes two pages, and
        // page 2 holds one row.
        assertEquals(2, page2.getIntValue("totalRow"));
        assertEquals(2, page2.getIntValue("totalPage"));
        assertEquals(1, page2.getJSONArray("datas").size());
        // 考试e3 is the only name containing e3, and the startTime value 2030-06-30 still lets e3,
        // starting 2030-07-01, through.
        JSONObject found = list("queryExamInfo", "{\"examName\":\"e3\",\"startTime\":\"2030-06-30\"}", 10, 1);
        assertEquals("e3", found.getJSONArray("datas").getJSONObject(0).getString("id"));
        assertEquals(1, found.getIntValue("totalRow"));
    }

    @Test
    void enterListShowsThePublishedExamOfTheUnitsTrade() throws Exception {
        // e1 is published and of trade d1, while e2 stays unpublished and is moved to trade 0;
        // unit u8 belongs to orgX8, has phone 139 like stX8, and trade d1.
        exam("e1", "stP8", "organization_property_province", " ", " ", "1", "1", "2030-05-01", "2030-05-03");
        exam("e2", "stP8", "organization_property_province", " ", " ", "0", "1", "2030-06-01", "2030-06-03");
        sql("update mt_lp_exam_define set dep_type = '0' where id = 'e2'");
        sql("insert into mt_lp_exam_unit (id, owner_org_id, contact_phone, dep_code) values ('u8', 'orgX8', '139', 'd1')");
        text(get("/login").param("staffId", "stX8"));

        // The county staff stX8 sees e1 alone.
        JSONObject page = list("enterExamInfo", "{}", 10, 1);
        assertEquals(1, page.getIntValue("totalRow"));
        assertEquals("e1", page.getJSONArray("datas").getJSONObject(0).getString("id"));
        // 按条件查询：省级考试的市、区县为空格
        assertEquals("e1", list("enterExamInfo", "{\"examName\":\"e1\"}", 10, 1).getJSONArray("datas").getJSONObject(0).getString("id"));
    }

    @Test
    void deleteMarksTheExamDeleted() throws Exception {
        exam("e1", "stP8", "organization_property_province", " ", " ", "0", "0", "2030-05-01", "2030-05-03");
        // Delete is an updateExamInfoStatusById call with optFlag delete; msgCode 1 means it went
        // through.
        JSONObject res = JSON.parseObject(text(get("/examinationForController/updateExamInfoStatusById").param("id", "e1").param("optFlag", "delete").param("examName", "宪法考试")));
        assertEquals(1, res.getIntValue("msgCode"));
        // The exam is only marked deleted, with the caller recorded as updater.
        assertEquals("1|stP8", define("concat_ws('|', sys_isdeleted, sys_updated)", "e1"));
    }

    @Test
    void publishCopiesTheExamItsSessionsAndSettingsIntoTheExamDatabase() throws Exception {
        exam("pub8", "stP8", "organization_property_province", " ", " ", "0", "0", "2030-05-01 09:00:00", "2030-05-03 18:00:00");
        // Asks for 2, 1, 1 type-0 and 1, 1, 0 type-1 questions by difficulty, six in all.
        settings("pub8", 2, 1, 1, 1, 1, 0);
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, sys_isdeleted) values ('pub8s', 'pub8', '2030-05-01 09:00:00', '2030-05-01 11:00:00', 0)");
        // Publishing writes to the exam database through jdbcTemplateExam; the finally block
        // deletes those copies so they do not outlast the test.
        try {
            JSONObject res = publish("pub8", "0", "d1");
            assertEquals(1, res.getIntValue("msgCode"));
            assertEquals("1", define("status", "pub8"));
            // The copy keeps status 1 and the start 2030-05-01 09:00:00.
            assertEquals("1|2030-05-01 09:00:00", jdbcTemplateExam.queryForObject("select concat_ws('|', status, start_time) from mt_lp_exam_define where id = 'pub8'", String.class));
            assertEquals(List.of("pub8s"), jdbcTemplateExam.queryForList("select id from mt_lp_exam_session where exam_id = 'pub8'", String.class));
            // All six setting rows are copied along with the session.
            assertEquals(6, jdbcTemplateExam.queryForObject("select count(*) from mt_lp_exam_question_setting where exam_id = 'pub8'", Integer.class));
        } finally {
            jdbcTemplateExam.update("delete from mt_lp_exam_define where id = 'pub8'");
            jdbcTemplateExam.update("delete from mt_lp_exam_session where exam_id = 'pub8'");
            jdbcTemplateExam.update("delete from mt_lp_exam_question_setting where exam_id = 'pub8'");
        }
    }

    @Test
    void publishRefusedWhenTheBankLacksQuestions() throws Exception {
        exam("e1", "stP8", "organization_property_province", " ", " ", "0", "0", "2030-05-01", "2030-05-03");
        // 13 questions asked (10 + 3) against 12 in the bank fails the total check.
        settings("e1", 10, 0, 0, 0, 0, 3);
        assertTrue(publish("e1", "0", "d1").getString("msg").contains("试题库总题目数量少于试卷总题目数"));
        // 按 40% 行业比例，10 道简单单选中 4 道取自行业题库，而行业单选只有 3 道
        exam("e2", "stP8", "organization_property_province", " ", " ", "0", "0", "2030-05-01", "2030-05-03");
        // 10 questions pass the total check, so the trade check runs next.
        settings("e2", 10, 0, 0, 0, 0, 0);
        JSONObject res = publish("e2", "0", "d1");
        assertEquals(-500, res.getIntValue("msgCode"));
        assertTrue(res.getString("msg").contains("试卷行业单选题总数：4,试题库行业单选题总数：3"));
        // 行业考试只取本行业的题，行业 d2 没有题
        assertTrue(publish("e2", "1", "d2").getString("msg").contains("试题库行业题目总数：0"));
        // Neither refused publish changed its exam's status.
        assertEquals("0|0", define("status", "e1") + "|" + define("status", "e2"));
    }

    @Test
    void publishRefusedWhenAProvinceExamOverlaps() throws Exception {
        // e0 is a published province exam from 2030-05-02 to 2030-05-04, overlapping e1's
        // 2030-05-01 to 2030-05-03.
        exam("e0", "stP8", "organization_property_province", " ", " ", "1", "0", "2030-05-02", "2030-05-04");
        exam("e1", "stP8", "organization_property_province", " ", " ", "0", "0", "2030-05-01", "2030-05-03");
        settings("e1", 1, 0, 0, 0, 0, 0);
        JSONObject res = publish("e1", "0", "d1");
        // -1 marks the date clash, apart from the -500 given for a short bank.
        assertEquals(-1, res.getIntValue("msgCode"));
        assertEquals("时间段:2030-05-01至2030-05-03内,已经存在一个全省考试，此考试不允许发布。", res.getString("msg"));
        assertEquals("0", define("status", "e1"));
    }

    @Test
    void publishRefusedWhenAProvinceExamSpansTheWholePeriod() throws Exception {
        // 已发布的全省考试从前一天开始、后一天结束，整段包含本考试的时间段
        exam("e0", "stP8", "organization_property_province", " ", " ", "1", "0", "2030-04-30", "2030-05-04");
        exam("e1", "stP8", "organization_property_province", " ", " ", "0", "0", "2030-05-01", "2030-05-03");
        settings("e1", 1, 0, 0, 0, 0, 0);
        assertEquals(-1, publish("e1", "0", "d1").getIntValue("msgCode"));
        assertEquals("0", define("status", "e1"));
    }

    @Test
    void examRulesAreTheRulesOtherThanCreditRules() throws Exception {
        // One rule of each type 0, 1 and 2.
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type) values ('r1', 'LAW_SCORE', '5', '0'), ('r2', 'PAPER_NUM', '2', '1'), ('r3', 'SELF_RADIO_NUM', '5', '2')");
        // ruleType 1 returns the type 1 and type 2 rules in that order.
        assertEquals(List.of("PAPER_NUM", "SELF_RADIO_NUM"), JSON.parseArray(text(get("/examinationForController/getExamRuleSet").param("ruleType", "1")))
                .stream().map(r -> ((JSONObject) r).getString("ruleKey")).toList());
        assertEquals("LAW_SCORE", JSON.parseArray(text(get("/examinationForController/getExamRuleSet").param("ruleType", "0"))).getJSONObject(0).getString("ruleKey"));
    }

    @Test
    void showsTheExamsBasicInfo() throws Exception {
        exam("e1", "stP8", "organization_property_province", " ", " ", "0", "0", "2030-05-01", "2030-05-03");
        JSONObject exam = JSON.parseArray(text(get("/examinationForController/showExamBasicInfo").param("id", "e1"))).getJSONObject(0);
        // A date-only start comes back with 00:00:00 appended.
        assertEquals("考试e1|2030-05-01 00:00:00|60", exam.getString("examName") + "|" + exam.getString("startTime") + "|" + exam.getString("provincePer"));
    }

    @Test
    void generatePaperDrawsTheRuledNumberOfPapersOnce() throws Exception {
        exam("e1", "stP8", "organization_property_province", " ", " ", "0", "0", "2030-05-01", "2030-05-03");
        // Six questions per paper, and PAPER_NUM 2 asks for two papers.
        settings("e1", 2, 1, 1, 1, 1, 0);
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type) values ('r8', 'PAPER_NUM', '2', '1')");
        JSONObject res = JSON.parseObject(text(post("/examinationForController/generatePaper").param("examId", "e1")));
        List<String> papers = column("select id from mt_lp_paper where exam_id = 'e1' and num = 6");
        // Removes the EX_PA_ Redis key of each new paper, since Redis writes are not undone by the
        // database rollback.
        papers.forEach(p -> redis.delete("EX_PA_" + p));
        assertEquals(200, res.getIntValue("msgCode"));
        assertEquals(2, papers.size());
        // 12 distinct (paper, question) pairs means 2 papers × 6 questions with no question
        // repeated within a paper, each found in the bank.
        assertEquals(12, jdbcTemplateManage.queryForObject("select count(distinct paper_id, question_id) from mt_lp_paper_detail d join mt_lp_question q on q.id = d.question_id where paper_id in (?, ?)",
                Integer.class, papers.get(0), papers.get(1)));

        // A second call for the same exam is refused.
        res = JSON.parseObject(text(post("/examinationForController/generatePaper").param("examId", "e1")));
        assertEquals("-500|试卷已经生成，不允许重复生成", res.getString("msgCode") + "|" + res.getString("msg"));
    }

    @Test
    void generatePaperFailsWhenTheBankIsShort() throws Exception {
        // Four easy type-0 questions are asked, but the bank has only two, q80 of trade 0 and q86
        // of trade d1.
        exam("e1", "stP8", "organization_property_province", " ", " ", "0", "1", "2030-05-01", "2030-05-03");
        settings("e1", 4, 0, 0, 0, 0, 0);
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type) values ('r8', 'PAPER_NUM', '1', '1')");
        JSONObject res = JSON.parseObject(text(post("/examinationForController/generatePaper").param("examId", "e1")));
        // This failure answers 500, not the -500 seen elsewhere.
        assertEquals("500|试题库数量少于考试设置的题目数量,考试试卷生成失败!", res.getString("msgCode") + "|" + res.getString("msg"));
        // No paper row is left behind.
        assertEquals(0, jdbcTemplateManage.queryForObject("select count(*) from mt_lp_paper where exam_id = 'e1'", Integer.class));
    }
}
