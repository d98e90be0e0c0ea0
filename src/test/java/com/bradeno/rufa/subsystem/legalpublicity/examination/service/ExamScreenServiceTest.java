/*
 * Covers the exam-session service: reading and deleting a session by id, and picking the people
 * who may sit exam e9. Setup adds one session, six people across units u9, u8 and u7 with
 * different province states and a deleted row, and score totals for five of them. The eligibility
 * tests pass either unit ids or person ids as quoted SQL lists. The thresholds come from the
 * exam's own definition when it has one, otherwise from rule rows.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;

/**
 * 考试场次：按 id 查询、删除；可参加考试的人员
 */
@Transactional
class ExamScreenServiceTest extends ContextTestBase {

    /**
     * Looked up by the interface's qualified name as the bean name.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    IExamScreenService service;

    @BeforeEach
    void peopleWithScores() {
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time) values ('s1', 'e9', '2099-05-01 09:00:00', '2099-05-01 10:00:00')");
        // p3 has province_state '1', p4 is deleted, and p6 (unit u7) gets no score row below.
        sql("insert into mt_lp_exam_person (id, name, unit_id, province_state, sys_isdeleted) values ('p1', '张三', 'u9', null, 0), ('p2', '李四', 'u9', '0', 0),"
                + " ('p3', '王五', 'u9', '1', 0), ('p4', '赵六', 'u9', null, 1), ('p5', '钱七', 'u8', '0', 0), ('p6', '孙八', 'u7', null, 0)");
        // Columns are total score, law score (flfg_score) and zx_score; p2 has law score 9 and p5
        // has total 20, each just under a threshold used later.
        sql("insert into mt_pub_person_totle_score (id, person_id, score, flfg_score, zx_score) values"
                + " ('t1', 'p1', 30, 10, 5), ('t2', 'p2', 30, 9, 5), ('t3', 'p3', 30, 10, 5), ('t4', 'p4', 30, 10, 5), ('t5', 'p5', 20, 10, 5)");
    }

    /**
     * Rows are raw maps keyed by "id", "name" and "unitId"; they are flattened to sorted
     * "id/name/unit" strings.
     */
    @SuppressWarnings("rawtypes")
    private static List<String> people(List<HashMap> rows) {
        return rows.stream().map(r -> r.get("id") + "/" + r.get("name") + "/" + r.get("unitId")).sorted().collect(Collectors.toList());
    }

    /**
     * With key "unitIds" the call goes to getAllowPeople, otherwise to getSatisfyConditionPeople;
     * both get examId e9 plus the quoted id list.
     */
    private List<String> allowed(String key, String ids) {
        // Map.of is immutable, so it is copied into a HashMap that can be changed.
        Map<String, Object> map = new HashMap<>(Map.of("examId", "e9", key, ids));
        return people("unitIds".equals(key) ? service.getAllowPeople(map) : service.getSatisfyConditionPeople(map));
    }

    @Test
    void queryAndDeleteExamScreenById() {
        ExamScreenPojo pojo = new ExamScreenPojo();
        pojo.setId("s1");
        // The query returns a raw list, so the element is cast to read its end time.
        assertEquals("2099-05-01 10:00:00", ((ExamScreenPojo) service.queryExamScreenById(pojo).get(0)).getEndTime());
        // Deleting s1 reports one affected row.
        assertEquals(1, service.deleteExamScreenById("s1"));
        // After the delete, the same query returns an empty list, not null.
        assertEquals(List.of(), service.queryExamScreenById(pojo));
    }

    @Test
    void allowedPeopleAreUndeletedNotYetPassedAndReachTheExamsScores() {
        // Exam e9 requires total 25 and law score 10.
        sql("insert into mt_lp_exam_define (id, allow_default_score, need_law_score) values ('e9', 25, 10)");
        // p1 (30/10) passes; p2 fails law 9<10, p3 is excluded by province_state '1', p4 is
        // deleted and p5 fails total 20<25.
        assertEquals(List.of("p1/张三/u9"), allowed("unitIds", "'u9','u8'"));
        // Selecting by person ids applies the same rules and gives the same single person.
        assertEquals(List.of("p1/张三/u9"), allowed("personIds", "'p1','p2','p3','p5'"));
    }

    @Test
    void withoutTheExamTheEnabledRulesOfTypeOneApplyAndMissingScoresCountAsZero() {
        // With no exam definition, only r1 applies (rule_type '1', able_status '0', total 20); r2
        // with able_status '1' and r3 with rule_type '0' are ignored, since their value 99 would
        // exclude everyone.
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type, able_status) values ('r1', 'DEFAULT_SCORE', '20', '1', '0'),"
                + " ('r2', 'NEED_INFO_SCORE', '99', '1', '1'), ('r3', 'NEED_LAW_SCORE', '99', '0', '0')");
        // p1, p2 (30) and p5 (20) reach 20; p3 and p4 are excluded as before, and p6 has no score
        // row, so it counts as 0 and fails.
        assertEquals(List.of("p1/张三/u9", "p2/李四/u9", "p5/钱七/u8"), allowed("unitIds", "'u9','u8','u7'"));
    }
}
