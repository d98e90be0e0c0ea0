/*
 * Exercises the self-test record service inside a transaction that is rolled back after each test,
 * so rows added through the service or raw SQL do not persist. The test helper builds a record for
 * person i10p with a given paper and test time. Each test inserts through the service, then reads
 * the row back through the service or straight from mt_lp_test_detail to check stored columns,
 * paging order and lookup by paper.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpTestDetail;

/**
 * 自测记录：新增、查找、修改、分页、按试卷查询
 */
@Transactional
class SelfExaminationPaperTestServiceTest extends ContextTestBase {

    @Resource(name = SelfExaminationPaperTestService.BEAN_NAME)
    SelfExaminationPaperTestService service;

    /**
     * Every record belongs to person i10p, so the pagination test can count this person's rows;
     * paperId and testTime vary per call and may be null.
     */
    private LpTestDetail test(String paperId, String testTime) {
        LpTestDetail t = new LpTestDetail();
        t.setPersonId("i10p");
        t.setPaperId(paperId);
        t.setTestTime(testTime);
        return t;
    }

    @Test
    void insertFindByIdAndUpdate() {
        String id = service.insert(test("i10pa", "2026-12-01 10:00:00"));
        LpTestDetail t = service.findById(id);
        assertEquals("2026-12-01 10:00:00", t.getTestTime());
        // A newly inserted record comes back with the deleted flag 0.
        assertEquals(Integer.valueOf(0), t.getSysIsdeleted());
        t.setScore(80d);
        t.setGetScore(8d);
        assertEquals(1, service.update(t));
        // Reads the column straight from the table, so the check does not depend on how findById
        // maps get_score.
        assertEquals(8d, jdbcTemplateManage.queryForObject("select get_score from mt_lp_test_detail where id = ?", Double.class, id));
        // A null record gives a null id instead of an exception.
        assertNull(service.insert(null));
    }

    @Test
    void paginationOfAPersonNewestFirst() {
        for (int d = 1; d <= 3; d++) {
            service.insert(test("i10pa" + d, "2026-12-0" + d + " 10:00:00"));
        }
        // A soft-deleted row with the latest time (day 09) checks that deleted rows are left out
        // of both the count and the page: the total is 3, not 4, and it never heads the list.
        sql("insert into mt_lp_test_detail (id, person_id, test_time, sys_isdeleted) values ('i10del', 'i10p', '2026-12-09', 1)");
        Pager<LpTestDetail> page = service.pagination("i10p", 1, 2);
        // Page 1 of size 2 holds the two newest undeleted tests, days 3 and 2, while the total
        // counts all three.
        assertEquals(3, page.getTotalRow());
        assertEquals(List.of("i10pa3", "i10pa2"), page.getDatas().stream().map(LpTestDetail::getPaperId).collect(Collectors.toList()));
    }

    @Test
    void queryTestDetailByPaper() {
        String id = service.insert(test("i10pa", null));
        assertEquals(id, service.queryTestDetail(test("i10pa", null)).getId());
        // A paper with no records and a null paper both give null rather than an arbitrary record
        // of the person.
        assertNull(service.queryTestDetail(test("none", null)));
        assertNull(service.queryTestDetail(test(null, null)));
    }
}
