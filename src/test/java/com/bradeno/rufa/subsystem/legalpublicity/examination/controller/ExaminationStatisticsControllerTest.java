/*
 * Checks the examinationStatisticsController endpoints that list published exams by area level,
 * render a table of places left per session, and page the entries for one session. Each test signs
 * in as i9s and seeds four exams, two sessions of the province exam ep, unit entries, people and
 * personal entries, all rolled back afterwards. Helpers post form pairs and reduce the exam list
 * to its ids, treating an empty body as no exams.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 考试报名统计：按地区的考试、场次余额表、场次的报名记录
 */
@Transactional
class ExaminationStatisticsControllerTest extends ContextTestBase {

    @BeforeEach
    void examsSessionsAndRegistrations() throws Exception {
        signIn("i9s", "i9o", "organization_property_province");
        // Every exam has the same province code and creator; only name, city, county and status
        // differ.
        String define = "insert into mt_lp_exam_define (id, exam_name, province_code, city_code, county_code, status, create_level, sys_created, sys_isdeleted)"
                + " values (?, ?, 'system_manage_sfdq_huns', ?, ?, ?, 'organization_property_province', 'i9s', 0)";
        // ep has no city or county, ec a city with an empty county, ek a county, and ex the same
        // county but status 0.
        sql(define, "ep", "全省考试", null, null, "1");
        sql(define, "ec", "市州考试", "c1", "", "1");
        sql(define, "ek", "县区考试", "c1", "k1", "1");
        sql(define, "ex", "未发布考试", "c1", "k1", "0");
        // s1 has 3 places and s2 only 1.
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, total_num) values"
                + " ('s1', 'ep', '2099-05-01 09:00:00', '2099-05-01 10:00:00', 3), ('s2', 'ep', '2099-05-01 14:00:00', '2099-05-01 15:00:00', 1)");
        sql("insert into mt_lp_unit_enter (id, exam_id, section_id, unit_id, unit_name, sys_createtime) values"
                + " ('n1', 'ep', 's1', 'u9', '司法局', '2099-01-01'), ('n2', 'ep', 's1', 'u8', '法院', '2099-01-02')");
        // In u9, p1 has province_state 0 and p2 has 1; u8's p3 is deleted; p5 of u7 has no unit
        // entry and enters only personally.
        sql("insert into mt_lp_exam_person (id, name, unit_id, unit_name, province_state, sys_isdeleted) values ('p1', '张三', 'u9', '司法局', '0', 0),"
                + " ('p2', '李四', 'u9', '司法局', '1', 0), ('p3', '王五', 'u8', '法院', null, 1), ('p5', '赵六', 'u7', '公安局', null, 0)");
        // m2 is deleted, so s1 has one live personal entry and s2 two.
        sql("insert into mt_lp_person_enter (id, exam_id, section_id, person_id, unit_id, sys_isdeleted, sys_createtime) values"
                + " ('m1', 'ep', 's1', 'p5', 'u7', 0, '2099-01-03'), ('m2', 'ep', 's1', 'p2', 'u9', 1, '2099-01-03'),"
                + " ('m3', 'ep', 's2', 'p5', 'u7', 0, '2099-01-03'), ('m4', 'ep', 's2', 'p1', 'u9', 0, '2099-01-04')");
    }

    private String call(String url, String... params) throws Exception {
        var req = post("/examinationStatisticsController/" + url);
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        return text(req);
    }

    private List<String> exams(String... params) throws Exception {
        String json = call("getExamination", params);
        // An empty body is treated as no exams.
        return json.isEmpty() ? List.of() : JSON.parseArray(json).stream().map(e -> ((JSONObject) e).getString("id")).collect(Collectors.toList());
    }

    @Test
    void getExaminationListsThePublishedExamsOfAnAreasLevel() throws Exception {
        // A province code alone returns only the exam with no city or county.
        assertEquals(List.of("ep"), exams("provinceCode", "430000"));
        assertEquals(List.of("ec"), exams("provinceCode", "430000", "cityCode", "c1"));
        // The unpublished ex shares county k1 but is left out.
        assertEquals(List.of("ek"), exams("provinceCode", "430000", "cityCode", "c1", "countyCode", "k1"));
        assertEquals(List.of(), exams("provinceCode", "430000", "cityCode", "c2"));
        // Without parameters the three published exams come back and ex does not.
        assertEquals(3, exams().size());
    }

    @Test
    void queryEnterInfoShowsThePlacesLeftPerSession() throws Exception {
        String table = call("queryEnterInfo", "examId", "ep", "examName", "全省<考试>");
        // The exam name is HTML-escaped in the heading: 全省<考试> becomes 全省&lt;考试&gt;.
        assertTrue(table.startsWith("<h3 align='center'>全省&lt;考试&gt;</h3>"));
        // One header per session, numbered in start order, 09:00 then 14:00.
        assertTrue(table.contains("<th colspan='2' align='center' id='time_0'>09:00</th><th colspan='2' align='center' id='time_1'>14:00</th>"));
        assertTrue(table.contains("showEnterDetail('s2','ep','14:00','2099-05-01 14:00','2099-05-01 15:00')"));
        // An exam without sessions yields an empty body.
        assertEquals("", call("queryEnterInfo", "examId", "nosuch", "examName", "无场次"));
        // s1：u9 仅张三可考（李四已通过），u8 的王五已删除，个人报名 1 条有效：3 - 2 = 1；s2：个人报名 2 条，超出 1 人按 0
        assertTrue(table.contains(">可报名额  1</td><td class='fx_tan_an' colspan='2' style='background: #FFFFFF;height: 40px;border-bottom:none;' align='center'>可报名额  0</td>"), table);
    }

    @Test
    void queryEnterInfoByExamIdAndScreenIdPagesUnitAndPersonalEntries() throws Exception {
        String body = "{\"examId\":\"ep\",\"screenId\":\"s1\",\"pageNumber\":\"2\",\"pageSize\":\"2\"}";
        // Page 2 of size 2 over the three live entries for s1: unit entries n1 and n2 and personal
        // entry m1, with m2 deleted.
        JSONObject pager = JSON.parseObject(text(post("/examinationStatisticsController/queryEnterInfoByExamIdAndScreenId")
                .contentType(MediaType.APPLICATION_JSON).content(body)));
        assertEquals(3, pager.getIntValue("totalRow"));
        assertEquals(2, pager.getIntValue("totalPage"));
        JSONArray rows = pager.getJSONArray("datas");
        assertEquals(1, rows.size());
        // The last row is the personal entry of p5, carrying its unit u7.
        assertEquals("u7/公安局/赵六", rows.getJSONObject(0).getString("unitId") + "/" + rows.getJSONObject(0).getString("unitName") + "/"
                + rows.getJSONObject(0).getString("personName"));
    }

    @Test
    void queryEnterInfoByExamIdAndScreenIdLeavesOutEveryEntryWithoutAUnit() throws Exception {
        // Adds two unit entries to s1 that have no unit id.
        sql("insert into mt_lp_unit_enter (id, exam_id, section_id, unit_id, unit_name, sys_createtime) values"
                + " ('n0', 'ep', 's1', null, '无单位', '2098-01-01'), ('n00', 'ep', 's1', null, '无单位', '2098-01-02')");
        String body = "{\"examId\":\"ep\",\"screenId\":\"s1\",\"pageNumber\":\"1\",\"pageSize\":\"10\"}";
        JSONObject pager = JSON.parseObject(text(post("/examinationStatisticsController/queryEnterInfoByExamIdAndScreenId")
                .contentType(MediaType.APPLICATION_JSON).content(body)));
        // They are not counted, so the total stays 3.
        assertEquals(3, pager.getIntValue("totalRow"));
        // The order u9, u8, u7 matches the creation dates 2099-01-01, -02 and -03 of n1, n2 and
        // m1.
        assertEquals(List.of("u9", "u8", "u7"), pager.getJSONArray("datas").stream().map(r -> ((JSONObject) r).getString("unitId")).collect(Collectors.toList()));
    }
}
