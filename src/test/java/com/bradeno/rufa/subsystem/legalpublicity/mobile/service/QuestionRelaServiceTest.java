/*
 * Checks that the content-to-question link service stores a link, finds it again by content id,
 * and changes it through a partial update addressed by the id that the add call returned.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentQuestionRela;

/**
 * 移动端内容与试题的关联
 */
@Transactional
class QuestionRelaServiceTest extends ContextTestBase {

    @Resource(name = QuestionRelaService.BEAN_NAME)
    QuestionRelaService service;

    @Test
    void addQueryAndUpdate() {
        LpContentQuestionRela rela = new LpContentQuestionRela();
        rela.setContentId("QC");
        rela.setQuestionId("QQ1");
        // The returned id is the only handle the later update has on this row.
        String id = service.addQuestionRela(rela);
        LpContentQuestionRela byContent = new LpContentQuestionRela();
        byContent.setContentId("QC");
        assertEquals("QQ1", service.queryQuestionRelaList(byContent).get(0).getQuestionId());
        // The patch carries only id and questionId, so the follow-up query by content id QC still
        // finding the row shows that the update left contentId alone.
        LpContentQuestionRela patch = FieldJson.bean(LpContentQuestionRela.class, "id", id, "questionId", "QQ2");
        // Exactly one row must be updated, since the id matches the single link added above.
        assertEquals(1, service.updateQuestionRela(patch));
        assertEquals("QQ2", service.queryQuestionRelaList(byContent).get(0).getQuestionId());
    }
}
