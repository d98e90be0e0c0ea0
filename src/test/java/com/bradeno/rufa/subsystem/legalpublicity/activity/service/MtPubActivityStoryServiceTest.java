/*
 * Checks that the justice-story lookup returns the row whose id is set on the query object, with
 * its HTML content unchanged, and null for an id with no row. The class-level @Transactional rolls
 * back the seeded row after the test.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtPubActivityStory;

/**
 * 活动故事（司法故事）
 */
@Transactional
class MtPubActivityStoryServiceTest extends ContextTestBase {

    @Resource(name = MtPubActivityStoryService.BEAN_NAME)
    MtPubActivityStoryService service;

    @Test
    void storyById() {
        sql("insert into mt_pub_activity_story (id, content) values ('st1', '<p>调解故事</p>')");
        MtPubActivityStory query = new MtPubActivityStory();
        // The id is written reflectively, and the result's content is read the same way.
        ReflectionTestUtils.setField(query, "id", "st1");
        assertEquals("<p>调解故事</p>", ReflectionTestUtils.getField(service.queryJusticeStory(query), "content"));
        ReflectionTestUtils.setField(query, "id", "st2");
        // No row has id st2, so the lookup returns null instead of throwing.
        assertNull(service.queryJusticeStory(query));
    }
}
