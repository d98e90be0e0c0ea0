/*
 * Checks the exam-person-detail service against rows inserted for each test inside a Spring
 * transaction. Setup gives exam e9 a session covering the whole current database date and a future
 * session, then four details: p1 has a scored, handed-in detail today and one later, p2 has an
 * unscored detail today, and d4 is deleted. The tests cover the lookups by person, by exam,
 * session and paper, and by today's session. The tests compare results with `day`, which is read
 * from the database clock.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;

/**
 * 考生考试明细的查询：按考生、考试与场次、试卷，及考生今天的场次
 */
@Transactional
class ExamPersonDetailServiceTest extends ContextTestBase {

    /**
     * Injected by the service's own bean-name constant, so the test uses the same Spring bean as
     * the application.
     */
    @Resource(name = ExamPersonDetailService.BEAN_NAME)
    ExamPersonDetailService service;

    /**
     * The database's current date as text, filled before each test, so the expected login and
     * hand-in strings match dates written by `current_date()` even when the JVM clock differs.
     */
    String day;

    @BeforeEach
    void detailsTodayAndLater() {
        day = jdbcTemplateManage.queryForObject("select current_date()", String.class);
        // Session 'today' runs from 00:00:00 to 23:59:59 of the database date, so it contains
        // "now" whenever the test runs; 'later' is far in the future and never current.
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, sys_isdeleted) values"
                + " ('today', 'e9', concat(current_date(), ' 00:00:00'), concat(current_date(), ' 23:59:59'), 0), ('later', 'e9', '2099-05-01 09:00:00', '2099-05-01 10:00:00', 0)");
        // d4 is soft-deleted (sys_isdeleted 1) and on exam e8, so it shows which lookups skip
        // deleted rows.
        sql("insert into mt_lp_exam_person_detail (id, exam_id, section_id, person_id, person_name, unit_id, paper_id, score, login_time, handin_time, sys_isdeleted) values"
                + " ('d1', 'e9', 'today', 'p1', '张三', 'u9', 'a1', 88, concat(current_date(), ' 08:01:02'), concat(current_date(), ' 08:30:00'), 0),"
                + " ('d2', 'e9', 'later', 'p1', '张三', 'u9', 'a2', null, null, null, 0), ('d3', 'e9', 'today', 'p2', '李四', 'u9', 'a1', null, null, null, 0),"
                + " ('d4', 'e8', 'later', 'p1', '张三', 'u9', 'a2', null, null, null, 1)");
    }

    /**
     * Sorted so that assertions do not depend on the order the query returns rows in.
     */
    private static List<String> ids(List<ExamPersonDetailPojo> list) {
        return list.stream().map(ExamPersonDetailPojo::getId).sorted().collect(Collectors.toList());
    }

    @Test
    void findAllAndByPersonListTheDetails() {
        // findAll keeps the deleted d4, so it does not filter on sys_isdeleted.
        assertEquals(List.of("d1", "d2", "d3", "d4"), ids(service.findAll()));
        // d4 also belongs to p1 but is left out, so this lookup drops deleted rows.
        assertEquals(List.of("d1", "d2"), ids(service.getByPersonId("p1")));
        // A blank id gives null, not an empty list.
        assertNull(service.getByPersonId(" "));
    }

    @Test
    void findPersonByPersonIdAndSessionIdTakesExamSessionAndPerson() {
        // Arguments are exam, session, person in that order; all three must match, and p2 has no
        // detail in 'later', so the next call is null.
        assertEquals("d2", service.findPersonByPersonIDAndSessionID("e9", "later", "p1").getId());
        assertNull(service.findPersonByPersonIDAndSessionID("e9", "later", "p2"));
    }

    @Test
    void getByExamIdPaperPersonFindsThePersonsPaper() {
        // d3 also uses paper a1 but belongs to p2, so only d1 matches.
        List<ExamPersonDetailPojo> list = service.getByExamIDPaperPerson("e9", "a1", "p1");
        assertEquals(List.of("d1"), ids(list));
        // The integer score 88 comes back as the double 88.0.
        assertEquals(88.0, list.get(0).getScore());
        // Times come back as "yyyy-MM-dd HH:mm:ss" strings, so the expected value is the database
        // date plus the inserted time.
        assertEquals(day + " 08:30:00", list.get(0).getHandinTime());
    }

    @Test
    void getByPersonIdWithCurrentDateGivesTodaysSessionWithItsTimes() {
        // p1 has d1 in 'today' and d2 in 'later'; only d1's session contains the current time, so
        // d1 is chosen with its paper a1.
        ExamPersonDetailPojo today = service.getByPersonIdWithCurrentDate("p1");
        assertEquals("d1/today/a1", today.getId() + "/" + today.getSectionId() + "/" + today.getPaperId());
        assertEquals(day + " 08:01:02", today.getLoginTime());
        assertEquals(day + " 08:30:00", today.getHandinTime());
        // p3 has no detail at all, giving null.
        assertNull(service.getByPersonIdWithCurrentDate("p3"));
    }

    /** p2 另有一场更晚的场次，其明细 d0 排在前：最近的仍是今天的场次 */
    @Test
    void getNearestByPersonIdTakesTheEarliestPendingSession() {
        sql("insert into mt_lp_exam_person_detail (id, exam_id, section_id, person_id, sys_isdeleted) values ('d0', 'e9', 'later', 'p2', 0)");
        ExamPersonDetailPojo nearest = service.getNearestByPersonId("p2");
        // d3's session starts at midnight today, before 'later', so it wins over d0.
        assertEquals("d3/today", nearest.getId() + "/" + nearest.getSectionId());
    }

    @Test
    void todaysDetailWithoutPaperHasNoPaperId() {
        // With d3's paper cleared, the today lookup still returns the detail, just with a null
        // paper id.
        sql("update mt_lp_exam_person_detail set paper_id = null where id = 'd3'");
        assertNull(service.getByPersonIdWithCurrentDate("p2").getPaperId());
    }

    @Test
    void getByPersonScoreWithCurrentDateGivesTodaysScoredDetail() {
        // d1 has score 88 and is in today's session.
        assertEquals(88.0, service.getByPersonScoreWithCurrentDate("p1").getScore());
        // p2's today detail d3 has a null score, so it does not count and the result is null.
        assertNull(service.getByPersonScoreWithCurrentDate("p2"));
    }
}
