/*
 * Tests the question bank through MockMvc POSTs to the /zixun1 endpoints and through direct calls
 * on LpQuestionService. Before each test a city-level staff member is signed in, its organisation
 * gets an area and department type, and a book with two chapters, three questions, three answers
 * and one chapter link is seeded. The post helper sends JSON or plain text and parses the reply,
 * and each pulls one field out of every element of a JSON array. Assertions then read rows back
 * with the base class's row and column queries, checking what the endpoints stored, soft-deleted,
 * linked and filtered.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationType;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;

/**
 * 题库：/zixun1 的题库接口，及考试代码调用的试题服务
 */
@Transactional
class LpQuestionServiceImplTest extends ContextTestBase {

    @Resource(name = LpQuestionService.BEAN_NAME)
    LpQuestionService service;

    /** 市级人员；读本 i7book 有章 1、节 2；题 i7q1（市级，挂在节 2）、i7q2（省级）、i7q3（已删） */
    @BeforeEach
    void bankAndBook() throws Exception {
        // The level string matches i7q1's create_level, which the create-level query relies on.
        signIn("i7s", "i7o", "organization_property_city_state");
        // The new question at insertsubject takes its department code d1 and city 4401 from this
        // organisation row.
        sql("update org_organization set area_ = '44', area_city = '4401', dep_type_code = 'd1', dep_type_name = '司法' where id = 'i7o'");
        // The parent_id '1' of chapter i7c2 names a chapter_no, not an id. Requests pass titlesId
        // as a chapter_no, and that value resolves to the chapter's id: "2" maps to i7c2 and "1"
        // to i7c1.
        sql("insert into mt_lp_content_chapter (id, content_id, chapter_no, parent_id, indexs) values"
                + " ('i7c1', 'i7book', '1', null, '1'), ('i7c2', 'i7book', '2', '1', '1')");
        // i7q1 and i7q2 share department d1 but differ in create level and city. i7q3 is flagged
        // deleted, so each filter below can be checked against it.
        sql("insert into mt_lp_question (id, question, question_type, content_type, dep_type_code, true_answer, create_level,"
                + " province_code, city_code, sys_createtime, sys_isdeleted) values"
                + " ('i7q1', '宪法题', '1', '1', 'd1', 'A', 'organization_property_city_state', '44', '4401', '2026-01-02', 0),"
                + " ('i7q2', '民法题', '2', '1', 'd1', 'A,B', 'organization_property_province', '44', null, '2026-01-01', 0),"
                + " ('i7q3', '已删题', '1', '1', 'd1', 'A', 'organization_property_city_state', '44', '4401', '2026-01-03', 1)");
        // B is inserted before A, so the A-then-B results below show the answers are sorted by
        // option. C is flagged deleted.
        sql("insert into mt_lp_question_answer (id, question_id, option_num, is_correct, img_json, sys_isdeleted) values"
                + " ('i7a2', 'i7q1', 'B', '0', null, 0), ('i7a1', 'i7q1', 'A', '1', 'a.png', 0), ('i7a3', 'i7q1', 'C', '0', null, 1)");
        // Only i7q1 is linked to the book, and it sits under chapter i7c2.
        sql("insert into mt_lp_content_question_rela (id, content_id, chapter_id, question_id) values ('i7r1', 'i7book', 'i7c2', 'i7q1')");
    }

    /** 以 JSON（以 { 开头时）或纯文本 POST 到 /zixun1，返回应答的 JSON */
    private JsonNode post(String url, String body) throws Exception {
        // Endpoints that take a bare id, such as querySubjectById and deleteanswerByid, receive it
        // as plain text.
        MediaType type = body.startsWith("{") ? MediaType.APPLICATION_JSON : MediaType.TEXT_PLAIN;
        return new ObjectMapper().readTree(text(MockMvcRequestBuilders.post("/zixun1/" + url).contentType(type).content(body)));
    }

    /** 数组中各元素的某个字段 */
    private static List<String> each(JsonNode array, String field) {
        List<String> values = new ArrayList<>();
        // path never returns null, so an absent field gives an empty string instead of an
        // exception.
        array.forEach(node -> values.add(node.path(field).asText()));
        return values;
    }

    @Test
    void insertSubjectSavesQuestionWithAnswersAndLinksItToTheChapter() throws Exception {
        // Answers A and C are marked correct, and the expected true_answer "A,C" shows the correct
        // options joined by commas in list order.
        assertEquals("success", post("insertsubject", "{\"question\": \"新题\", \"questionType\": \"2\", \"contentType\": \"2\","
                + " \"bId\": \"i7book\", \"titlesId\": \"2\", \"lpQuestionAnswerList\": [{\"optionNum\": \"A\", \"isCorrect\": \"1\"},"
                + " {\"optionNum\": \"B\", \"isCorrect\": \"0\"}, {\"optionNum\": \"C\", \"isCorrect\": \"1\"}]}").path("result").asText());
        Map<String, Object> q = row("select * from mt_lp_question where question = '新题'");
        // The department, organisation, create level, city and creator all come from the signed-in
        // staff and its organisation, not from the request.
        assertEquals(List.of("A,C", "d1", "i7o", "organization_property_city_state", "4401", "i7s"), List.of(q.get("true_answer"),
                q.get("dep_type_code"), q.get("org_id"), q.get("create_level"), q.get("city_code"), q.get("sys_created")));
        assertEquals(List.of("A", "B", "C"), column("select option_num from mt_lp_question_answer where question_id = ?"
                + " and sys_isdeleted = 0 order by option_num", q.get("id")));
        // titlesId "2" resolved to chapter i7c2 of book i7book.
        assertEquals("i7c2", row("select * from mt_lp_content_question_rela where question_id = ?", q.get("id")).get("chapter_id"));
    }

    @Test
    void editingQuestionUpdatesItsAnswersAndAddsNewOnes() throws Exception {
        // Answers that carry an id (i7a1 made wrong, i7a2 made right) are updated in place. D has
        // no id, so it is added, and true_answer is rebuilt as "B,D".
        post("insertsubject", "{\"id\": \"i7q1\", \"question\": \"宪法题二\", \"lpQuestionAnswerList\": ["
                + "{\"id\": \"i7a1\", \"optionNum\": \"A\", \"isCorrect\": \"0\"}, {\"id\": \"i7a2\", \"optionNum\": \"B\", \"isCorrect\": \"1\"},"
                + " {\"optionNum\": \"D\", \"isCorrect\": \"1\"}]}");
        Map<String, Object> q = row("select * from mt_lp_question where id = 'i7q1'");
        assertEquals(List.of("宪法题二", "B,D", "i7s"), List.of(q.get("question"), q.get("true_answer"), q.get("sys_updated")));
        // The deleted C stays out, and A no longer counts as correct.
        assertEquals(List.of("B", "D"), column("select option_num from mt_lp_question_answer where question_id = 'i7q1'"
                + " and is_correct = '1' and sys_isdeleted = 0 order by option_num"));
    }

    @Test
    void deleteQuestionMarksItAndItsAnswersDeleted() throws Exception {
        // Delete is soft and also flags every answer of the question. An unknown id gets "fail"
        // rather than an error.
        assertEquals("success", post("deleteQuestionById", "{\"id\": \"i7q1\"}").path("result").asText());
        assertEquals(1, row("select sys_isdeleted from mt_lp_question where id = 'i7q1'").get("sys_isdeleted"));
        assertEquals(List.of(), column("select id from mt_lp_question_answer where question_id = 'i7q1' and sys_isdeleted = 0"));
        assertEquals("i7s", row("select sys_updated from mt_lp_question_answer where id = 'i7a1'").get("sys_updated"));
        assertEquals("fail", post("deleteQuestionById", "{\"id\": \"i7none\"}").path("result").asText());
    }

    @Test
    void questionsFromTheBankAreLinkedToTheChosenChapter() throws Exception {
        // Links existing bank questions to chapter_no "1" (i7c1), and the request's contentType is
        // stored on the link row.
        post("insertsubjectbysti", "{\"id\": \"i7book\", \"contentType\": \"2\", \"titlesId\": \"1\", \"listQuestionId\": [\"i7q2\"]}");
        Map<String, Object> rela = row("select * from mt_lp_content_question_rela where question_id = 'i7q2'");
        assertEquals(List.of("i7book", "i7c1", "2"), List.of(rela.get("content_id"), rela.get("chapter_id"), rela.get("content_type")));
    }

    @Test
    void bankQueryLeavesOutQuestionsAlreadyInTheBookAndDeletedOnes() throws Exception {
        // i7q1 is already linked to i7book and i7q3 is deleted, so only i7q2 is offered.
        JsonNode notInBook = post("querysubjectbystk", "{\"bId\": \"i7book\", \"depTypeCode\": \"d1\", \"pageNumber\": \"1\", \"pageSize\": \"10\"}");
        assertEquals(List.of("i7q2"), each(notInBook.path("datas"), "id"));
        // 法 occurs in all three questions. With the deleted one excluded the total is 2, and page
        // 1 of size 1 holds i7q1.
        JsonNode firstPage = post("querysubjectbystk", "{\"question\": \"法\", \"pageNumber\": \"1\", \"pageSize\": \"1\"}");
        assertEquals(2, firstPage.path("totalRow").asInt());
        assertEquals(List.of("i7q1"), each(firstPage.path("datas"), "id"));
    }

    @Test
    void bankQueryByCreateLevelShowsOnlyTheStaffsLevelAndArea() throws Exception {
        String page = "{\"pageNumber\": \"1\", \"pageSize\": \"10\"}";
        // The city-level staff sees its own city's i7q1, while the province-level i7q2 and the
        // deleted i7q3 are left out.
        assertEquals(List.of("i7q1"), each(post("queryquestionsbycreatelevel", page).path("datas"), "id"));
        signIn("i7s2", "i7o2", "organization_property_city_state");
        // Same level but a different city, 4402, so no question matches and the total is 0.
        sql("update org_organization set area_ = '44', area_city = '4402' where id = 'i7o2'");
        assertEquals(0, post("queryquestionsbycreatelevel", page).path("totalRow").asInt());
    }

    @Test
    void questionsOfABookAndOfOneOfItsChapters() throws Exception {
        JsonNode ofBook = post("querysubject", "{\"id\": \"i7book\", \"pageNumber\": \"1\", \"pageSize\": \"10\"}");
        // The book's only linked question is the single-choice i7q1.
        assertEquals(List.of("1"), each(ofBook.path("datas"), "questionType"));
        String chapter = "{\"id\": \"i7book\", \"pageNumber\": \"1\", \"pageSize\": \"10\", \"titlesId\": ";
        assertEquals(List.of("宪法题"), each(post("querysubjectbybook", chapter + "\"2\"}").path("datas"), "question"));
        // Chapter 1 is the parent of chapter 2, yet its result is empty, so questions linked to a
        // child chapter are not counted under its parent.
        assertEquals(0, post("querysubjectbybook", chapter + "\"1\"}").path("totalRow").asInt());
    }

    @Test
    void questionWithItsAnswers() throws Exception {
        // The deleted answer C is excluded, and A comes before B.
        assertEquals(List.of("A", "B"), each(post("queryQuestionanswer", "{\"id\": \"i7q1\"}"), "optionNum"));
        JsonNode withAnswers = post("queryQuestionAndanswer", "{\"id\": \"i7q1\"}").path(0);
        assertEquals("宪法题", withAnswers.path("question").asText());
        assertEquals("A", withAnswers.path("lpQuestionAnswerList").path(0).path("optionNum").asText());
        // The id goes as plain text. The answers come back in i7a1, i7a2 order, which is option
        // order.
        JsonNode byId = post("querySubjectById", "i7q1");
        assertEquals("A", byId.path("trueAnswer").asText());
        assertEquals(List.of("i7a1", "i7a2"), each(byId.path("lpQuestionAnswerList"), "id"));
    }

    @Test
    void deletedQuestionsAndAnswersAreLeftOut() throws Exception {
        assertEquals(List.of("A", "B"), each(post("queryQuestionAndanswer", "{\"id\": \"i7q1\"}").path(0).path("lpQuestionAnswerList"),
                "optionNum"));
        QuestionDTO qi = new QuestionDTO();
        qi.setId("i7q1");
        assertEquals(List.of("A", "B"), service.queryQuestionAndanswer4New(qi).get(0).getLpQuestionAnswerList().stream()
                .map(a -> a.getOptionNum()).collect(Collectors.toList()));
        // Links the deleted i7q3 into the book so the next two queries can show that it is
        // filtered out.
        sql("insert into mt_lp_content_question_rela (id, content_id, chapter_id, question_id) values ('i7r3', 'i7book', 'i7c2', 'i7q3')");
        assertEquals(1, post("querysubject", "{\"id\": \"i7book\", \"pageNumber\": \"1\", \"pageSize\": \"10\"}").path("totalRow").asInt());
        // 没有对应的节时，计数与本页一样按整本读本
        JsonNode noChapter = post("querysubjectbybook", "{\"id\": \"i7book\", \"pageNumber\": \"1\", \"pageSize\": \"10\", \"titlesId\": \"9\"}");
        // titlesId "9" matches no chapter.
        assertEquals(List.of(1, List.of("i7q1")), List.of(noChapter.path("totalRow").asInt(), each(noChapter.path("datas"), "id")));
    }

    @Test
    void deleteAnswerAndUnlinkQuestionFromBook() throws Exception {
        // The answer is flagged deleted, not removed.
        assertEquals("success", post("deleteanswerByid", "i7a2").path("result").asText());
        assertEquals(1, row("select sys_isdeleted from mt_lp_question_answer where id = 'i7a2'").get("sys_isdeleted"));
        // Unlinking removes the link rows completely, unlike question and answer deletion.
        assertEquals("success", post("deletesbj", "{\"id\": \"i7q1\", \"bId\": \"i7book\"}").path("result").asText());
        assertEquals(List.of(), column("select id from mt_lp_content_question_rela where question_id = 'i7q1'"));
    }

    @Test
    void lookupsTheExamCodeMakes() {
        LpQuestion byDep = new LpQuestion();
        byDep.setDepTypeCode("d1");
        byDep.setSysIsdeleted(0);
        // Of the three d1 questions, the deleted i7q3 is not counted.
        assertEquals(2, service.getQuestionCountByDepTypeId(byDep));
        assertEquals("民法题", service.findById("i7q2").getQuestion());
        assertEquals("A", service.findById4New("i7q1").getTrueAnswer());
        // Answers come in option order without the deleted C. A missing image joins into the
        // string as "null".
        assertEquals(List.of("A:a.png", "B:null"), service.queryQuestionanswer4New("i7q1").stream()
                .map(a -> a.getOptionNum() + ":" + a.getImgJson()).collect(Collectors.toList()));
        QuestionDTO qi = new QuestionDTO();
        qi.setId("i7q1");
        assertEquals("宪法题", service.queryQuestionAndanswer4New(qi).get(0).getQuestion());
        // The ids are passed as one string, already quoted and comma-separated.
        assertEquals(2, service.queryQuestionsByIDs("\"i7q1\",\"i7q2\"").size());
        // All three answer rows of i7q1 are returned, including the deleted C.
        assertEquals(3, service.queryQuestionAnswerByQIDs("\"i7q1\"").size());
        LpQuestion cond = new LpQuestion();
        cond.setDepTypeCode("d1");
        cond.setCreateLevel("organization_property_province");
        // Department d1 with province level, for a TRADE exam, selects only i7q2.
        assertEquals(List.of("i7q2"), service.queryQuestionsByCond(cond, ExaminationType.TRADE).stream()
                .map(LpQuestion::getId).collect(Collectors.toList()));
    }
}
