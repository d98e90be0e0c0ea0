/*
 * Exercises the /zixun1 chapter endpoints through MockMvc against a small book tree seeded before
 * each test, checking both the JSON replies and the rows left in mt_lp_content_chapter. Nodes are
 * linked by chapter number: parent_id holds the parent's chapter_no, not its id, and indexs gives
 * the display order across the whole book. Calls go through the post helper as JSON bodies, except
 * movenode, which takes form parameters. Each test runs in the class-level transaction, so its
 * inserts and changes are not kept.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 读本目录树：/zixun1 的章节接口
 */
@Transactional
class MtLpContentChapterImplTest extends ContextTestBase {

    /** 县级人员；读本 i7book：章 1（序 2）及其节 2（序 1），章 3（序 3） */
    @BeforeEach
    void book() throws Exception {
        // The new-book test expects this user as sys_created and this organization as org_id.
        signIn("i7s", "i7o", "organization_property_county");
        // The county code 440103 set here is what a book created by the signed-in user gets as
        // county_code.
        sql("update org_organization set area_ = '44', area_city = '4401', area_county = '440103' where id = 'i7o'");
        // i7c2 has parent_id '1', so it is a section of i7c1; by indexs the order is i7c2 (1),
        // i7c1 (2), i7c3 (3).
        sql("insert into mt_lp_content_chapter (id, content_id, chapter_no, parent_id, indexs, title) values"
                + " ('i7c1', 'i7book', '1', null, '2', '第一章'), ('i7c2', 'i7book', '2', '1', '1', '第一节'),"
                + " ('i7c3', 'i7book', '3', null, '3', '第三章')");
    }

    /**
     * Sends the JSON body to /zixun1/<url> and parses the response text from the base class as a
     * Jackson tree.
     */
    private JsonNode post(String url, String json) throws Exception {
        return new ObjectMapper().readTree(text(MockMvcRequestBuilders.post("/zixun1/" + url).contentType(MediaType.APPLICATION_JSON).content(json)));
    }

    @Test
    void nodeAddedToAnExistingBook() throws Exception {
        // parentId "3" hangs the new node under chapter i7c3 by its chapter_no; pbId in the reply
        // is the book id.
        JsonNode result = post("insertZtree", "{\"contentId\": \"i7book\", \"chapterNo\": \"4\", \"parentId\": \"3\","
                + " \"indexs\": \"1\", \"title\": \"第四节\"}");
        assertEquals("i7book", result.path("pbId").asText());
        Map<String, Object> node = row("select * from mt_lp_content_chapter where title = '第四节'");
        // All four columns are stored and compared as strings.
        assertEquals(List.of("i7book", "4", "3", "1"), List.of(node.get("content_id"), node.get("chapter_no"), node.get("parent_id"),
                node.get("indexs")));
    }

    @Test
    void firstNodeOfANewBookCreatesTheBookAsNews() throws Exception {
        // With no contentId, the call first creates the book as a news row and then files the node
        // under its new id, returned as pbId.
        String pbId = post("insertZtree", "{\"contentTitle\": \"新读本\", \"contenttype\": \"2\", \"publicBook\": \"1\","
                + " \"promulgatedOrg\": \"人大\", \"promulgatedTime\": \"2026-01-01\", \"implTime\": \"2026-02-01\","
                + " \"chapterNo\": \"1\", \"indexs\": \"1\", \"title\": \"总则\"}").path("pbId").asText();
        Map<String, Object> news = row("select * from mt_pub_information_news where id = ?", pbId);
        // Besides the copied title, type and issuer, the row gets business_code "4", status "0",
        // public_book as the integer 1, and the organization, county and user of the signed-in
        // account.
        assertEquals(List.of("新读本", "2", "4", "0", 1, "i7o", "440103", "人大", "i7s"), List.of(news.get("title"),
                news.get("content_type1"), news.get("business_code"), news.get("status"), news.get("public_book"),
                news.get("org_id"), news.get("county_code"), news.get("promulgated_org"), news.get("sys_created")));
        assertEquals(List.of("总则"), column("select title from mt_lp_content_chapter where content_id = '" + pbId + "'"));
    }

    @Test
    void nodeContentIsSavedAndRead() throws Exception {
        // updatecontent finds the node by contentId plus chapterNo, not by id.
        assertEquals("success", post("updatecontent", "{\"contentId\": \"i7book\", \"chapterNo\": \"2\", \"title\": \"第一节 总则\","
                + " \"content\": \"正文\"}").path("result").asText());
        // Reads back by the same key; chapter 2 of i7book is row i7c2.
        JsonNode node = post("querycontent", "{\"contentId\": \"i7book\", \"chapterNo\": \"2\"}");
        assertEquals(List.of("i7c2", "第一节 总则", "正文"), List.of(node.path("id").asText(), node.path("title").asText(),
                node.path("content").asText()));
    }

    @Test
    void wholeTreeInOrderAndTheNextNodeNumber() throws Exception {
        List<String> ids = new ArrayList<>();
        // The reply is a JSON array, walked element by element.
        post("querycontentall", "{\"contentId\": \"i7book\"}").forEach(node -> ids.add(node.path("id").asText()));
        // Flat list by indexs, regardless of depth: the section i7c2 comes before its own chapter.
        assertEquals(List.of("i7c2", "i7c1", "i7c3"), ids);
        // For this book, whose chapter numbers run 1 to 3, the answer is 3.
        assertEquals(3, post("querymaxSize", "{\"contentId\": \"i7book\"}").asInt());
    }

    @Test
    void aBookWithoutNumberedNodesHasNumberZero() throws Exception {
        // A book with no rows gives 0 rather than an empty reply.
        assertEquals(0, post("querymaxSize", "{\"contentId\": \"i7none\"}").asInt());
    }

    @Test
    void deletingAChapterDeletesItsSections() throws Exception {
        // Deleting top-level chapter 1 also removes i7c2, whose parent_id is 1; only i7c3 is left.
        assertEquals("i7book", post("deleteZtree", "{\"contentId\": \"i7book\", \"chapterNo\": \"1\", \"parentId\": \"\"}")
                .path("pbId").asText());
        assertEquals(List.of("i7c3"), column("select id from mt_lp_content_chapter where content_id = 'i7book'"));
    }

    @Test
    void movingANodeSwapsItsPlaceWithTheOther() throws Exception {
        // nodeId and cnodeId are chapter numbers 1 and 3; the index parameters are their current
        // indexs 2 and 3.
        String body = text(MockMvcRequestBuilders.post("/zixun1/movenode").param("contentId", "i7book")
                .param("nodeId", "1").param("nodeIndex", "2").param("cnodeId", "3").param("cnodeIndex", "3"));
        assertEquals("success", new ObjectMapper().readTree(body).path("result").asText());
        // With the indexs swapped, i7c3 holds 2 and i7c1 holds 3, giving i7c2, i7c3, i7c1; id
        // breaks any tie.
        assertEquals(List.of("i7c2", "i7c3", "i7c1"), column("select id from mt_lp_content_chapter where content_id = 'i7book'"
                + " order by indexs, id"));
    }
}
