/*
 * Exercises paper generation against a seeded question bank. Each test inserts mt_lp_question rows
 * whose id prefix marks the part of the bank they belong to, calls examinationQuestions for exam
 * e8, and reads the drawn prefixes back from mt_lp_paper_detail in question-number order. The
 * checks cover trade and province ratio splits, random drawing, topping up a short difficulty from
 * easier questions, and learning-task shares across province, city and county. Each paper is also
 * cached in Redis under EX_PA_ plus its id, and the after-each hook deletes those entries.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationType;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingPapersService;

/**
 * 组卷：按题型、难度、行业与省级比例（或学习任务的层级比例）从题库随机抽题，存试卷并缓存试卷详情
 */
@Transactional
class GeneratingPapersServiceImplTest extends ContextTestBase {

    /**
     * create_level values that mark a question as made at province or at city level.
     */
    static final String PROVINCE = "organization_property_province", CITY = "organization_property_city_state";

    @Resource(name = GeneratingPapersService.BEAN_NAME)
    GeneratingPapersService service;

    @AfterEach
    void dropCachedPapers() {
        // The paper ids are read from mt_lp_paper, so this must run while the test's paper rows
        // still exist.
        column("select id from mt_lp_paper where exam_id = 'e8'").forEach(p -> redis.delete("EX_PA_" + p));
    }

    /** 题库中加 n 道题：题型 0 单选 / 1 多选，难度 0/1/2 */
    void questions(String prefix, int n, String type, String level, String dep, String createLevel, String city) {
        for (int i = 0; i < n; i++) {
            // Ids are the prefix plus an index, so the first two characters identify the bank
            // part; sys_isdeleted 0 keeps every row eligible.
            sql("insert into mt_lp_question (id, question_type, question_difficulty, dep_type_code, create_level, city_code, sys_isdeleted) values (?, ?, ?, ?, ?, ?, 0)",
                    prefix + i, type, level, dep, createLevel, city);
        }
    }

    /** 题型、难度与题数：单选 简单/普通/困难，多选 简单/普通/困难 */
    static Map<String, Map<String, Integer>> mix(int... n) {
        // Example: mix(5, 0, 0, 0, 2, 0) asks for 5 easy single-choice and 2 general
        // multiple-choice questions.
        return Map.of("RADIO", Map.of("EASY", n[0], "GENERAL", n[1], "DIFFICULT", n[2]), "MULTISELECT", Map.of("EASY", n[3], "GENERAL", n[4], "DIFFICULT", n[5]));
    }

    static ExamInfoPojo exam(String depType, String cityCode) {
        ExamInfoPojo exam = new ExamInfoPojo();
        exam.setId("e8");
        exam.setDepType(depType);
        exam.setProvinceCode("hn");
        exam.setCityCode(cityCode);
        // Tests that need no city or county pass a single space for them; the county-task test
        // replaces the county with k1.
        exam.setCountyCode(" ");
        return exam;
    }

    /** 试卷中题目的 id 前缀（即其所在的题库部分），按题号 */
    List<String> drawn(String paperId) {
        // Ordering by num makes the list follow the paper's question order, which is also the
        // order of the cache.
        return column("select left(question_id, 2) from mt_lp_paper_detail where paper_id = ? order by num", paperId);
    }

    int distinct(String paperId) {
        // A count below the paper's size would mean a question was drawn twice.
        return jdbcTemplateManage.queryForObject("select count(distinct question_id) from mt_lp_paper_detail where paper_id = ?", Integer.class, paperId);
    }

    @Test
    void ratioExamTakesEachTypeAndLevelFromTradeAndProvinceBanksByRatio() {
        questions("tr", 3, "0", "0", "d1", PROVINCE, null);
        questions("tm", 2, "1", "1", "d1", PROVINCE, null);
        questions("pr", 4, "0", "0", "0", PROVINCE, null);
        questions("pm", 2, "1", "1", "0", PROVINCE, null);
        questions("xc", 5, "0", "0", "0", CITY, "c1");
        // 5 easy single-choice questions × 40% gives 2 trade questions and 3 province ones; 2
        // general multiple-choice questions × 40% = 0.8 comes out as 1 trade question, leaving 1
        // for province. That makes 7 in all.
        String paperId = service.examinationQuestions(exam("d1", " "), ExaminationType.PROVINCE, "d1", mix(5, 0, 0, 0, 2, 0), Map.of("PROVINCE", 60, "TRADE", 40), null);

        // 行业 40%：简单单选 5 道中 2 道、普通多选 2 道中 1 道，在前；其余取省级试题（不取市级出的题）
        List<String> drawn = drawn(paperId);
        // The trade part (single then multiple choice) comes before the province part; no
        // city-made xc question appears.
        assertEquals(List.of("tr", "tr", "tm", "pr", "pr", "pr", "pm"), drawn);
        assertEquals(7, distinct(paperId));
        // The paper row records busi_type 0, exam id e8 and 7 questions.
        assertEquals("0|e8|7", jdbcTemplateManage.queryForObject("select concat_ws('|', busi_type, exam_id, num) from mt_lp_paper where id = ?", String.class, paperId));
        // The cache holds a JSON array of question objects in the same order as the detail rows.
        List<String> cached = JSON.parseArray((String) redis.get("EX_PA_" + paperId)).stream().map(q -> ((Map<?, ?>) q).get("id").toString().substring(0, 2)).toList();
        assertEquals(drawn, cached);
    }

    @Test
    void paperIsDrawnAtRandomFromTheMatchingQuestions() {
        // The d2 questions (prefix to) match the difficulty and type but not the industry, so only
        // tr may be drawn.
        questions("tr", 6, "0", "2", "d1", PROVINCE, null);
        questions("to", 6, "0", "2", "d2", PROVINCE, null);
        Set<String> papers = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            String paperId = service.examinationQuestions(exam("d1", " "), ExaminationType.TRADE, "d1", mix(0, 0, 2, 0, 0, 0), null, null);
            assertEquals(List.of("tr", "tr"), drawn(paperId));
            assertEquals(2, distinct(paperId));
            papers.add(String.join(",", column("select question_id from mt_lp_paper_detail where paper_id = ? order by question_id", paperId)));
        }
        // Eight draws of 2 out of 6 give at least two different pairs, so the choice is not fixed.
        assertTrue(papers.size() > 1);
    }

    @Test
    void aShortHarderLevelIsFilledFromTheNextEasierOne() {
        questions("td", 1, "0", "2", "d1", PROVINCE, null);
        questions("tg", 1, "0", "1", "d1", PROVINCE, null);
        // Only one difficult question exists, so the second place goes to the general one, placed
        // after it.
        String paperId = service.examinationQuestions(exam("d1", " "), ExaminationType.TRADE, "d1", mix(0, 0, 2, 0, 0, 0), null, null);
        assertEquals(List.of("td", "tg"), drawn(paperId));
    }

    @Test
    void aQuestionThatFillsAShortLevelIsNotDrawnAgain() {
        for (String type : List.of("0", "1")) {
            questions("d" + type, 1, type, "2", "d1", PROVINCE, null);
            questions("g" + type, 1, type, "1", "d1", PROVINCE, null);
            questions("e" + type, 3, type, "0", "d1", PROVINCE, null);
        }
        // 困难缺 2 道由普通、简单补上，普通缺的 1 道由简单补上：每种题型的 5 道题各出一次
        for (int i = 0; i < 4; i++) {
            // The draw is random, so it is repeated; each run must hold all 10 questions, with
            // none drawn twice across levels.
            assertEquals(10, distinct(service.examinationQuestions(exam("d1", " "), ExaminationType.TRADE, "d1", mix(1, 1, 3, 1, 1, 3), null, null)));
        }
        // 题库中没有困难题时同样由普通题补上
        questions("h", 2, "0", "1", "d2", PROVINCE, null);
        // Industry d2 has two general questions and no difficult one, so both places are filled
        // with distinct general questions.
        assertEquals(2, distinct(service.examinationQuestions(exam("d2", " "), ExaminationType.TRADE, "d2", mix(0, 1, 1, 0, 0, 0), null, null)));
    }

    @Test
    void learningTaskSplitsACityTradeExamBetweenCityAndProvinceQuestions() {
        // Task lt8 gives province and city shares of 1 and 3 for exams of industry 0 in province
        // hn and city c1.
        sql("insert into mt_lp_learning_tasks (id, exam_type, industry_code, province_code, city_code, score_province, score_city, sys_isdeleted) values ('lt8', '3', '0', 'hn', 'c1', 1, 3, 0)");
        questions("cq", 4, "0", "0", "0", CITY, "c1");
        questions("pq", 4, "0", "0", "0", PROVINCE, null);
        String paperId = service.examinationQuestions(exam("0", "c1"), ExaminationType.TRADE, "0", mix(4, 0, 0, 0, 0, 0), null, null);
        // Four questions split 1:3 give 3 city questions first and 1 province question after.
        assertEquals(List.of("cq", "cq", "cq", "pq"), drawn(paperId));
    }

    @Test
    void aCountyTaskWithoutCountyShareSplitsAnOddCountBetweenProvinceAndCity() {
        // Task lt9 has county k1 with a county share of 0, and equal province and city shares.
        sql("insert into mt_lp_learning_tasks (id, exam_type, industry_code, province_code, city_code, county_code, score_province, score_city, score_county, sys_isdeleted) values ('lt9', '2', '0', 'hn', 'c1', 'k1', 1, 1, 0, 0)");
        questions("pq", 1, "0", "0", "0", PROVINCE, null);
        questions("cq", 1, "0", "0", "0", CITY, "c1");
        // This county-made question matches the exam's county, yet the zero county share keeps it
        // off the paper.
        sql("insert into mt_lp_question (id, question_type, question_difficulty, dep_type_code, create_level, city_code, county_code, sys_isdeleted) values ('kq0', '0', '0', '0', 'organization_property_county', 'c1', 'k1', 0)");
        ExamInfoPojo exam = exam("0", "c1");
        exam.setCountyCode("k1");
        // One question split 1:1 between province and city goes to the province, and the city gets
        // none.
        assertEquals(List.of("pq"), drawn(service.examinationQuestions(exam, ExaminationType.TRADE, "0", mix(1, 0, 0, 0, 0, 0), null, null)));
    }
}
