/*
 * Checks that the mobile chapter list filters by content id, and also by chapter number once one
 * is set.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentChapter;

/**
 * 移动端读本章节
 */
@Transactional
class ContentChapterServiceTest extends ContextTestBase {

    @Resource(name = ContentChapterService.BEAN_NAME)
    ContentChapterService service;

    @Test
    void chaptersOfAContent() {
        // Two chapters for CC and one for CD, which the filter must leave out.
        sql("insert into mt_lp_content_chapter (id, content_id, chapter_no, title) values ('CH1', 'CC', '1', '总则'), ('CH2', 'CC', '2', '分则'), ('CH3', 'CD', '1', '附则')");
        LpContentChapter chapter = new LpContentChapter();
        chapter.setContentId("CC");
        // With no chapter number, every chapter of CC is returned.
        assertEquals(2, service.queryChapertList(chapter).size());
        chapter.setChapterNo("2");
        // Setting chapterNo narrows the list to chapter 2.
        assertEquals("分则", service.queryChapertList(chapter).get(0).getTitle());
    }
}
