package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 单位报名场次：报名时写入单位下可参考的人员，放弃时一并删除
 */
@Transactional
class ExamUnitEnterControllerTest extends ContextTestBase {

    @BeforeEach
    void unitWithPeopleAndSessions() throws Exception {
        signIn("i9s", "i9o", "organization_property_province");
        sql("insert into mt_lp_exam_define (id, exam_name, need_law_score) values ('e9', '学法考试', 5)");
        // s2 starts inside s1's slot, so registering for both overlaps.
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, total_num) values"
                + " ('s1', 'e9', '2099-05-01 09:00:00', '2099-05-01 10:00:00', 10), ('s2', 'e9', '2099-05-01 09:30:00', '2099-05-01 10:30:00', 10)");
        sql("insert into mt_lp_exam_unit (id, unit_name, unit_code) values ('u9', '司法局', 'C9')");
        // The exam needs a law score of 5. Only p1 (state null, score 5) qualifies. p2 scores 4,
        // and p3 has state '1'.
        sql("insert into mt_lp_exam_person (id, name, unit_id, province_state) values ('p1', '张三', 'u9', null), ('p2', '李四', 'u9', '0'), ('p3', '王五', 'u9', '1')");
        sql("insert into mt_pub_person_totle_score (id, person_id, flfg_score) values ('t1', 'p1', 5), ('t2', 'p2', 4), ('t3', 'p3', 9)");
    }

    /**
     * Replies with the new registration's id on success, or with a status code.
     */
    private String enter(String unitId, String screenId, String from, String to) throws Exception {
        return text(post("/examUnitEnter/saveExamUnitEnter").param("examId", "e9").param("examScreenId", screenId)
                .param("alTime", from).param("alEndTime", to).param("unitId", unitId));
    }

    private List<String> enrolled() {
        return column("select concat(person_id, '@', section_id) from mt_lp_exam_person_detail order by person_id");
    }

    @Test
    void saveExamUnitEnterRegistersTheUnitAndItsEligiblePeople() throws Exception {
        // 同步写回的空状态视为未考
        sql("insert into mt_lp_exam_person (id, name, unit_id, province_state) values ('p4', '赵六', 'u9', '')");
        // p4 has an empty state and score 5, so it counts like p1 and is enrolled.
        sql("insert into mt_pub_person_totle_score (id, person_id, flfg_score) values ('t4', 'p4', 5)");
        String id = enter("u9", "s1", "2099-05-01 09:00", "2099-05-01 10:00");
        // The registration copies the unit's name and code, and records the session and the
        // signed-in staff.
        assertEquals("司法局/C9/s1/i9s", jdbcTemplateManage.queryForObject(
                "select concat(unit_name, '/', unit_code, '/', section_id, '/', sys_created) from mt_lp_unit_enter where id = ?", String.class, id));
        // Only eligible people are written, each tied to the registered session.
        assertEquals(List.of("p1@s1", "p4@s1"), enrolled());
    }

    @Test
    void saveExamUnitEnterRefusesUnknownUnitsAndOverlappingRegistrations() throws Exception {
        // An empty unit id and an unknown unit id both give "-1" before any overlap check.
        assertEquals("-1", enter("", "s1", "2099-05-01 09:00", "2099-05-01 10:00"));
        assertEquals("-1", enter("nosuch", "s1", "2099-05-01 09:00", "2099-05-01 10:00"));
        enter("u9", "s1", "2099-05-01 09:00", "2099-05-01 10:00");
        // 09:30-10:30 overlaps the held 09:00-10:00 at one end.
        assertEquals("-500", enter("u9", "s2", "2099-05-01 09:30", "2099-05-01 10:30"));
        // 已报时段整个包含所报时段
        assertEquals("-500", enter("u9", "s2", "2099-05-01 09:15", "2099-05-01 09:45"));
        // The refused attempts write nothing: one registration, and only its people.
        assertEquals(1, jdbcTemplateManage.queryForObject("select count(*) from mt_lp_unit_enter", Integer.class));
        assertEquals(List.of("p1@s1"), enrolled());
    }

    @Test
    void deleteExamUnitEnterByIdDropsTheRegistrationAndItsPeople() throws Exception {
        String id = enter("u9", "s1", "2099-05-01 09:00", "2099-05-01 10:00");
        // Dropping the registration also removes the people it enrolled.
        assertEquals("1", text(post("/examUnitEnter/deleteExamUnitEnterById").param("enterId", id).param("examId", "e9")
                .param("examScreenId", "s1").param("unitId", "u9")));
        assertEquals(0, jdbcTemplateManage.queryForObject("select count(*) from mt_lp_unit_enter", Integer.class));
        assertEquals(List.of(), enrolled());
    }
}
