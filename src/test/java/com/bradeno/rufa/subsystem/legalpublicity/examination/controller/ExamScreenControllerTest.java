/*
 * Exercises the examScreen endpoints that generate, add, move, delete and list exam sessions,
 * checking their effect in mt_lp_exam_session. Every test signs in as province staff i9s and
 * starts from two sessions of exam e9 on 2099-05-01, 09:00-10:00 and 14:00-15:00, each with 10
 * places, all rolled back afterwards. Helpers send form posts, render each live session as a short
 * time-and-places string, and build the long parameter set that generation needs.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 考试场次：生成、增改、删除与查询
 */
@Transactional
class ExamScreenControllerTest extends ContextTestBase {

    @BeforeEach
    void signedInWithTwoSessions() throws Exception {
        signIn("i9s", "i9o", "organization_property_province");
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, total_num) values"
                + " ('s1', 'e9', '2099-05-01 09:00:00', '2099-05-01 10:00:00', 10), ('s2', 'e9', '2099-05-01 14:00:00', '2099-05-01 15:00:00', 10)");
    }

    private String call(String url, String... params) throws Exception {
        var req = post("/examScreen/" + url);
        // Params are read as name/value pairs, so an odd count fails with an index error on the
        // last name.
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        return text(req);
    }

    /** 场次的开始、结束时间与人数（按开始时间） */
    private List<String> sessions(String examId) {
        // Yields strings such as 05-01 09:00-10:00/10; soft-deleted rows are left out, so a
        // deletion shows up as a missing entry.
        return column("select concat(date_format(start_time, '%m-%d %H:%i'), '-', date_format(end_time, '%H:%i'), '/', total_num)"
                + " from mt_lp_exam_session where exam_id = ? and sys_isdeleted = 0 order by start_time", examId);
    }

    /**
     * Fixed exam g9 with 60-minute sittings, 30 places and first starts at 08:30, 14:00 and 19:00;
     * the morning times 08:30 and 10:00 show the 90-minute gap runs start to start.
     */
    private String[] generate(String startDay, String endDay, String mornings, String afternoons, String evenings) {
        return new String[] {"examId", "g9", "examUseTime", "60", "startTime", startDay, "endTime", endDay, "maxPeopleNum", "30",
            "morningExamnterval", "90", "afternoonExamnterval", "120", "everingExamnterval", "90", "morningExamnStart", "08:30:00",
            "afternoonExamnStart", "14:00:00", "everingExamnStart", "19:00:00", "morningScreenNum", mornings, "afterScreenNum", afternoons,
            "nightScreenNum", evenings};
    }

    /** 上午 5 场只排得下 2 场（间隔 90 分钟，12 点前结束），下午、晚上各 1 场，每天一样 */
    @Test
    void saveExamScreenMakesMorningAfternoonAndEveningSessionsEachDay() throws Exception {
        // Morning: 08:30 and 10:00 fit, while a third at 11:30 would end at 12:30; afternoon and
        // evening ask for one each, giving four sessions on each of the two days.
        call("saveExamScreen", generate("2099-06-01", "2099-06-02", "5", "1", "1"));
        assertEquals(List.of("06-01 08:30-09:30/30", "06-01 10:00-11:00/30", "06-01 14:00-15:00/30", "06-01 19:00-20:00/30",
            "06-02 08:30-09:30/30", "06-02 10:00-11:00/30", "06-02 14:00-15:00/30", "06-02 19:00-20:00/30"), sessions("g9"));
        // Every generated row records the signed-in staff id as its creator.
        assertEquals(List.of("i9s"), column("select distinct sys_created from mt_lp_exam_session where exam_id = 'g9'"));
    }

    @Test
    void dySaveExamScreenAddsOrMovesASessionUnlessItsTimeIsTaken() throws Exception {
        // 09:00 is already the start of s1, so the add is refused with 0.
        assertEquals("0", call("dySaveExamScreen", "examId", "e9", "stTime", "2099-05-01 09:00", "maxPeopleNum", "5", "durationupdate", "30"));
        // A free time adds a session ending durationupdate minutes after its start, 19:00-19:30,
        // with 5 places.
        assertEquals("1", call("dySaveExamScreen", "examId", "e9", "stTime", "2099-05-01 19:00", "maxPeopleNum", "5", "durationupdate", "30"));
        // With examScreenId the call moves s1 instead of adding one: 11:00 plus 45 minutes, 8
        // places.
        assertEquals("1", call("dySaveExamScreen", "examId", "e9", "stTime", "2099-05-01 11:00", "examScreenId", "s1", "maxPeopleNum", "8",
            "durationupdate", "45"));
        assertEquals(List.of("05-01 11:00-11:45/8", "05-01 14:00-15:00/10", "05-01 19:00-19:30/5"), sessions("e9"));
    }

    @Test
    void modifyExamScreenByIdMovesTheStartUnlessTaken() throws Exception {
        // 14:00 is the start of s2, so the move is refused with 0.
        assertEquals("0", call("modifyExamScreenById", "examId", "e9", "stTime", "2099-05-01 14:00", "examScreenId", "s1"));
        // Only the start changes: s1 keeps its 10:00 end, giving 08:00-10:00.
        assertEquals("1", call("modifyExamScreenById", "examId", "e9", "stTime", "2099-05-01 08:00", "examScreenId", "s1"));
        assertEquals(List.of("05-01 08:00-10:00/10", "05-01 14:00-15:00/10"), sessions("e9"));
    }

    @Test
    void deleteExamScreenByIdMarksOneDeleted() throws Exception {
        // The answer is the number of rows marked deleted: 1 here, 0 for an unknown id.
        assertEquals("1", call("deleteExamScreenById", "id", "s1"));
        assertEquals(List.of("05-01 14:00-15:00/10"), sessions("e9"));
        assertEquals("0", call("deleteExamScreenById", "id", "nosuch"));
    }

    @Test
    void deleteExamScreenByExamIdMarksAllDeleted() throws Exception {
        // Both sessions of e9 are marked, so the answer is 2 and no live session remains.
        assertEquals("2", call("deleteExamScreenByExamId", "examId", "e9"));
        assertEquals(List.of(), sessions("e9"));
    }

    @Test
    void showExamScreenBasicInfoGivesTheStaffsUnitTheGridWithFullSessionsClosed() throws Exception {
        // The staff mobile 139 matches the contact phone of unit u9, owned by the staff's
        // organization i9o; the grid links carry u9 as the staff's unit.
        sql("update org_staff set mobile = '139' where id = 'i9s'");
        sql("insert into mt_lp_exam_unit (id, unit_name, owner_org_id, contact_phone) values ('u9', '司法局', 'i9o', '139')");
        // s2 shrinks to 2 places and unit u8's entry there brings its two people, leaving 2 - 2 =
        // 0, so s2 shows as full.
        sql("update mt_lp_exam_session set total_num = 2 where id = 's2'");
        sql("insert into mt_lp_exam_define (id, exam_name) values ('e9', '学法考试')");
        sql("insert into mt_lp_unit_enter (id, exam_id, section_id, unit_id, sys_isdeleted) values ('n8', 'e9', 's2', 'u8', 0)");
        sql("insert into mt_lp_exam_person (id, name, unit_id) values ('p1', '张三', 'u8'), ('p2', '李四', 'u8')");
        // The grid is HTML put in the model under examScreenBasicInfo, so the request carries the
        // signed-in session itself.
        String grid = (String) mvc.perform(post("/examScreen/showExamScreenBasicInfo").session(session).param("examId", "e9").param("examName", "学法考试"))
                .andReturn().getModelAndView().getModel().get("examScreenBasicInfo");
        assertTrue(grid.contains("enterExamScreen('s1','e9','09:00','2099-05-01 09:00','2099-05-01 10:00','u9')"), grid);
        assertTrue(grid.contains("可报名额  0") && grid.contains("title=\"本场人数已满，不能报名\" \">已满</a>"), grid);
    }

    @Test
    void queryExamScreenByExamIdListsTheSessionsByStart() throws Exception {
        // Soft-deleting s2 and adding s0 a day earlier checks both the filter on deleted rows and
        // the ordering by start.
        call("deleteExamScreenById", "id", "s2");
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, total_num) values ('s0', 'e9', '2099-04-30 09:00:00', '2099-04-30 10:00:00', 3)");
        JSONArray list = JSON.parseArray(call("queryExamScreenByExamId", "examId", "e9"));
        assertEquals(2, list.size());
        assertEquals("s0", list.getJSONObject(0).getString("id"));
        // Start times come back with seconds, as 2099-05-01 09:00:00.
        assertEquals("2099-05-01 09:00:00", list.getJSONObject(1).getString("startTime"));
    }
}
