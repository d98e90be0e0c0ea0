/*
 * Walks a person's study records: add one, mark it finished through an update by id, seed five
 * unfinished ones, then query by finish state. The two time-ordered queries are expected to give
 * the four most recent unfinished records, newest first, so SC1, the oldest, is left out.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentStudy;

/**
 * 移动端学习记录
 */
@Transactional
class ContentStudyServiceTest extends ContextTestBase {

    @Resource(name = ContentStudyService.BEAN_NAME)
    ContentStudyService service;

    @Test
    void studyRecordsOfAPerson() {
        LpContentStudy study = new LpContentStudy();
        study.setPersonId("SP");
        study.setContentId("SC0");
        study.setFinishState("0");
        LpContentStudy done = new LpContentStudy();
        // addContentStudy returns the new id, which the update then targets.
        done.setId(service.addContentStudy(study));
        done.setFinishState("1");
        // The update carries only the id and the finished state, and reports one row changed.
        assertEquals(1, service.updaateContentStudy(done));
        // last_study_time rises with i, so SC5 is the most recent; the built string is a valid day
        // only for single-digit i.
        for (int i = 1; i <= 5; i++) {
            sql("insert into mt_lp_content_study (id, person_id, content_id, finish_state, last_study_time) values (?, 'SP', ?, '0', ?)",
                    "ST" + i, "SC" + i, "2026-01-0" + i + " 00:00:00");
        }
        // Clearing contentId widens the query to all of SP's records.
        study.setContentId(null);
        study.setFinishState("1");
        // Only SC0 was marked finished.
        assertEquals(List.of("SC0"), contents(service.queryContentStudyList(study)));
        study.setFinishState("0");
        assertEquals(List.of("SC5", "SC4", "SC3", "SC2"), contents(service.queryContentStudyListByStudyTime(study)));
        assertEquals(List.of("SC5", "SC4", "SC3", "SC2"), contents(service.queryContentStudyListByParam(study)));
    }

    /**
     * Keeps list order so the assertions also check ordering.
     */
    private static List<String> contents(List<LpContentStudy> list) {
        return list.stream().map(LpContentStudy::getContentId).collect(Collectors.toList());
    }
}
