/*
 * Reads a paper and its question details through the two paper services and checks what each
 * lookup leaves in the Spring "EXAM" cache. The cache is fetched before each test, then one paper
 * with two details is inserted, detail 2 first. Plain and "4New" lookups store different types
 * under differently prefixed keys, and the assertSame checks show that later reads return the
 * cached instance.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.cache.Cache;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;

/**
 * 试卷与试卷明细的查询，以及它们在 EXAM 缓存中的条目
 */
@Transactional
class ExaminationPaperServiceTest extends ContextTestBase {

    @Resource(name = ExaminationPaperService.BEAN_NAME)
    ExaminationPaperService papers;

    @Resource(name = ExaminationPaperDetailService.BEAN_NAME)
    ExaminationPaperDetailService details;

    /**
     * The "EXAM" cache from the shared cache manager, read again before each test.
     */
    Cache cache;

    @BeforeEach
    void paperWithTwoQuestions() {
        cache = cacheManager.getCache("EXAM");
        sql("insert into mt_lp_paper (id, exam_id, num, create_time) values ('i10pa', 'i10e', 2, '2026-12-01 09:00:00')");
        // Detail num 2 is inserted first, so the ordered results below prove sorting by num rather
        // than insert order.
        sql("insert into mt_lp_paper_detail (id, paper_id, question_id, question_type, num) values"
                + " ('i10pd2', 'i10pa', 'i10q2', '1', 2), ('i10pd1', 'i10pa', 'i10q1', '0', 1)");
    }

    private List<String> questions(List<? extends LpPaperDetail> list) {
        return list.stream().map(LpPaperDetail::getQuestionId).collect(Collectors.toList());
    }

    @Test
    void paperLookups() {
        LpPaper paper = papers.findById("i10pa");
        assertEquals("2026-12-01 09:00:00", paper.getCreateTime());
        // findById stores its result under "PAPER_ID_" + id, and the cached object is the same
        // instance.
        assertSame(paper, cache.get("PAPER_ID_i10pa").get());
        // findById4New returns the domain type and caches it under a separate "NEW_PAPER_ID_" key.
        MtLpPaper paper4New = papers.findById4New("i10pa");
        assertEquals(Integer.valueOf(2), paper4New.getNum());
        assertSame(paper4New, cache.get("NEW_PAPER_ID_i10pa").get());
        assertEquals("i10pa", papers.findByExaminationId("i10e").get(0).getId());
        // A blank exam id gives null rather than a list.
        assertNull(papers.findByExaminationId(" "));
    }

    @Test
    void paperDetailLookupsInQuestionOrder() {
        // Details come back ordered by num: question 1, then question 2.
        assertEquals(List.of("i10q1", "i10q2"), questions(details.findByPaperId("i10pa")));
        // The plain lookup caches the list under "PAPER_DETAIL_" + paper id, in the same order.
        assertEquals(List.of("i10q1", "i10q2"), questions((List<LpPaperDetail>) cache.get("PAPER_DETAIL_i10pa").get()));
        assertEquals(List.of("i10q1", "i10q2"), questions(details.findByPaperId4New("i10pa")));
        // A second call returns the very list held under "NEW_PAPER_DETAIL_" + paper id.
        assertSame(details.findByPaperId4New("i10pa"), cache.get("NEW_PAPER_DETAIL_i10pa").get());
        // Only the detail with num 2 matches.
        assertEquals(List.of("i10q2"), questions(details.findByPaperIdAndNum("i10pa", 2)));
        assertEquals(List.of("i10q2"), questions(details.findByPaperIdAndNum4New("i10pa", 2)));
        // This key has no separator between "NUM", the paper id and the number.
        assertSame(details.findByPaperIdAndNum4New("i10pa", 2), cache.get("NEW_PAPER_DETAIL_NUMi10pa2").get());
        LpPaperDetail byQuestion = new LpPaperDetail();
        byQuestion.setQuestionId("i10q2");
        // Searching by question id finds the detail row that links i10q2 to the paper.
        assertEquals(List.of("i10pd2"), details.queryPaperQuestionRelaByQId(byQuestion).stream().map(LpPaperDetail::getId).collect(Collectors.toList()));
    }
}
