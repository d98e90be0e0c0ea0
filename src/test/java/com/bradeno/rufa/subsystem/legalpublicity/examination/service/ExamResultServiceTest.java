/*
 * Reads exam results through the result service for one examinee, i10p, whose rows include a live
 * formal result, a deleted formal result and a self-test, plus another person's result on the same
 * exam. The tests compare the full per-person listing, the paged listing of formal results and the
 * lookup by exam and person.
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
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;

/**
 * 考试结果：按人员、按考试与人员的列表，正式考试结果的分页
 */
@Transactional
class ExamResultServiceTest extends ContextTestBase {

    /**
     * Injected by the service's bean-name constant.
     */
    @Resource(name = ExamResultService.BEAN_NAME)
    ExamResultService service;

    /** 考生 i10p：正式考试 e1（80 分）、e2（50 分，已删）与自测 t1 各一条 */
    @BeforeEach
    void results() {
        // i10r4 shares exam e1 with i10r1 but belongs to another person, so person filters must
        // exclude it.
        sql("insert into mt_lp_exam_result (id, exam_id, person_id, score, examtype, sys_isdeleted) values"
                + " ('i10r1', 'e1', 'i10p', 80, '1', 0), ('i10r2', 'e2', 'i10p', 50, '1', 1), ('i10r3', 't1', 'i10p', 90, '0', 0),"
                + " ('i10r4', 'e1', 'other', 70, '1', 0)");
    }

    /**
     * Ids are sorted so that the comparisons ignore row order.
     */
    private List<String> ids(List<ExamResultPojo> list) {
        return list.stream().map(ExamResultPojo::getId).sorted().collect(Collectors.toList());
    }

    @Test
    void examResultIdListsAllResultsOfAPerson() {
        // All three of i10p's rows come back, including the deleted i10r2 and the self-test i10r3;
        // only i10r4 is left out.
        assertEquals(List.of("i10r1", "i10r2", "i10r3"), ids(service.examResultId("i10p")));
    }

    @Test
    void findGStuyPaginationCountsOnlyLiveExamResults() {
        // Page 1 of size 10: the deleted i10r2 and the examtype '0' self-test i10r3 are filtered
        // out, leaving i10r1.
        assertEquals(List.of("i10r1"), ids(service.findGStuyPagination("i10p", 1, 10).getDatas()));
    }

    @Test
    void queryExamRusltListNeedsExamAndPerson() {
        ExamResultPojo q = new ExamResultPojo();
        q.setExamId("e1");
        q.setPersonId("i10p");
        // e1 plus i10p matches only i10r1, whose score 80 comes back as a double.
        assertEquals(80d, service.queryExamRusltList(q).get(0).getScore());
        // Without a person id the query gives null rather than a list, even though the exam id is
        // set.
        q.setPersonId(null);
        assertNull(service.queryExamRusltList(q));
    }
}
