/*
 * Tests the exam-definition query service against four exams inserted before each test and rolled
 * back after it. They differ in status, city and deleted flag; their creation times fall on
 * consecutive January days, so newest first is e4, e3, e2, e1, and their start and end times fall
 * in consecutive months from May 2030. Each test compares id lists through the ids helper, which
 * keeps the order the service returns, so sorting is checked along with filtering.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoRequest;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 考试定义的查询：分页、按条件分页、按城市、按 id
 */
@Transactional
class QueryExamInfoServiceImplTest extends ContextTestBase {

    @Resource(name = IQueryExamInfoService.BEAN_NAME)
    IQueryExamInfoService service;

    @BeforeEach
    void exams() {
        // e1 已发布（c1，d1），e2 未发布，e3 已发布（c2），e4 已删除；建立时间依次递增
        String[][] rows = {{"e1", "宪法考试", "1", "c1", "0"}, {"e2", "宪法学习考试", "0", "c1", "0"}, {"e3", "民法典考试", "1", "c2", "0"}, {"e4", "宪法旧考试", "1", "c1", "1"}};
        // Row i starts on 2030-0(i+5)-01 09:00:00, ends the next day at 18:00 and is created on
        // 2026-01-0(i+1); for example e3 (i = 2) starts 2030-07-01 09:00:00, which generatePaper
        // reads back below.
        for (int i = 0; i < rows.length; i++) {
            // All four share trade d1, so only status, city, name and the deleted flag tell them
            // apart.
            sql("insert into mt_lp_exam_define (id, exam_name, status, city_code, dep_type, sys_isdeleted, start_time, end_time, sys_createtime) "
                    + "values (?, ?, ?, ?, 'd1', ?, ?, ?, ?)", rows[i][0], rows[i][1], rows[i][2], rows[i][3], rows[i][4],
                    "2030-0" + (i + 5) + "-01 09:00:00", "2030-0" + (i + 5) + "-02 18:00:00", "2026-01-0" + (i + 1) + " 08:00:00");
        }
    }

    static List<String> ids(List<ExamInfoPojo> exams) {
        return exams.stream().map(ExamInfoPojo::getId).collect(Collectors.toList());
    }

    @Test
    void listExamInfoByPageGivesUndeletedExamsOfTheStatusNewestFirst() {
        // Status 1 matches e1 and e3 (e4 is deleted), so the total is 2, and with page size 1 the
        // first page holds only the newer, e3.
        ExamInfoPojo published = new ExamInfoPojo();
        published.setStatus("1");
        Pager<ExamInfoPojo> pager = service.listExamInfoByPage(1, 1, published);
        assertEquals(2, pager.getTotalRow());
        assertEquals(List.of("e3"), ids(pager.getDatas()));
        // An empty filter counts the three undeleted exams whatever their status.
        assertEquals(3, service.listExamInfoByPage(1, 10, new ExamInfoPojo()).getTotalRow());
    }

    @Test
    void queryExamInfoByparamsFiltersNameAndDates() throws Exception {
        // Deserialising JSON fills the nested condition. Name 宪法 matches e1, e2 and e4; e4 is
        // deleted, and the dates 2030-05-01 to 2030-06-02 cover e1 (May) and e2 (June).
        ExamInfoRequest request = new ObjectMapper().readValue(
                "{\"condition\":{\"flag\":\"0\",\"examName\":\"宪法\",\"startTime\":\"2030-05-01\",\"endTime\":\"2030-06-02\"}}", ExamInfoRequest.class);
        // With flag 0 both remain, newest first (e2 then e1); with flag 1 the unpublished e2 drops
        // out.
        assertEquals(List.of("e2", "e1"), ids(service.queryExamInfoByparams(1, 10, request).getDatas()));
        request.getCondition().setFlag("1");
        assertEquals(List.of("e1"), ids(service.queryExamInfoByparams(1, 10, request).getDatas()));
    }

    @Test
    void getExaminationByCityCodeGivesThePublishedExamsOfTheCityAndTrade() {
        ExamInfoPojo query = new ExamInfoPojo();
        query.setCityCode("c1");
        query.setDepType("d1");
        // City c1 with trade d1 holds e1, e2 and e4; e2 is unpublished and e4 deleted, which
        // leaves e1.
        assertEquals(List.of("e1"), ids(service.getExaminationByCityCode(query)));
    }

    /** 同一考试按不同状态各查一次：各得各的结果 */
    @Test
    void showExamBasicInfo4NewTakesEachCallsOwnFilters() {
        ExamInfoPojo query = new ExamInfoPojo();
        query.setId("e2");
        query.setStatus("1");
        // The result is copied into an ArrayList because ids takes a List; status 1 does not match
        // the unpublished e2, so the list is empty.
        assertEquals(List.of(), ids(new ArrayList<>(service.showExamBasicInfo4New(query))));
        query.setStatus("0");
        // The same query object with status 0 finds e2, so the first call's result must not carry
        // over.
        assertEquals(List.of("e2"), ids(new ArrayList<>(service.showExamBasicInfo4New(query))));
    }

    @Test
    @SuppressWarnings("unchecked")
    void generatePaperReadsTheExamById() {
        ExamInfoPojo query = new ExamInfoPojo();
        query.setId("e3");
        List<ExamInfoPojo> exams = service.generatePaper(query);
        // Joining name and start time checks both fields of e3 in one assertion.
        assertEquals("民法典考试|2030-07-01 09:00:00", exams.get(0).getExamName() + "|" + exams.get(0).getStartTime());
    }
}
