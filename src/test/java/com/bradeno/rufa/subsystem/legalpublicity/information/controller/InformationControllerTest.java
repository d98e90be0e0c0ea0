/*
 * Drives the /zixun1 endpoints through MockMvc as staff i6s of organization i6o, with three
 * fixture news rows that differ in status, creator, organization, city and trade, all rolled back
 * after each test. JSON requests go through post, which parses the response with fastjson and
 * picks one value by JSONPath; other checks read mt_pub_information_news and related tables
 * directly. Role codes, states and the hot-news flag decide which rows the list endpoints return,
 * and review and audit calls change status and write check records.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.controller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPath;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 资讯管理接口 /zixun1：资讯的列表、查看、新增、修改、删除、审核、置顶、读本公开与视频
 */
@Transactional
class InformationControllerTest extends ContextTestBase {

    /**
     * 登录人 i6s 属长沙市（430100）机构 i6o，行业 dt1。资讯：n1 草稿（本人建，图文）、n2 待审（同机构他人建，视频 v1，行业 dt2）、
     * n3 已通过（他机构，图片 a1，株洲 430200）
     */
    @BeforeEach
    void fixture() throws Exception {
        // The area and trade columns set next are what the role filters and the upload step take
        // from i6o.
        signIn("i6s", "i6o", "organization_property_city_state");
        sql("update org_organization set area_ = '430000', area_name = '湖南省', area_city = '430100', area_city_name = '长沙市',"
                + " dep_type_code = 'dt1', dep_type_name = '司法' where id = 'i6o'");
        // Arguments: status, content type, attachment, creator, organization, city, trade and
        // January creation day; later days are newer, so n3 heads the default lists.
        news("n1", "0", "1", null, "i6s", "i6o", "430100", "dt1", 1);
        news("n2", "1", "3", "v1", "x", "i6o", "430100", "dt2", 2);
        news("n3", "2", "4", "a1", "x", "o2", "430200", "dt2", 3);
        sql("insert into vod_media (id, title, play_urls) values ('v1', '普法微电影', 'http://low http://high')");
        sql("insert into sys_attachment (id, file_name, file_path) values ('a1', '图.jpg', 'faxuan/a1.jpg')");
    }

    private void news(String id, String status, String type, String attach, String creator, String org, String city, String dep, int day) {
        // All rows share business code 4, are not on top, have public_book 1 and are not deleted.
        sql("insert into mt_pub_information_news (id, title, status, content_type1, attachment_id, sys_created, org_id, city_code,"
                + " dep_type_code, business_code, news_settop, public_book, sys_isdeleted, sys_createtime)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, '4', '0', 1, 0, ?)",
                id, "资讯" + id, status, type, attach, creator, org, city, dep, "2026-01-0" + day + " 08:00:00");
    }

    /** 以 JSON 请求体 POST，取应答中 path 处的值 */
    private Object post(String url, String json, String path) throws Exception {
        return JSONPath.eval(JSON.parse(text(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json))), path);
    }

    private String col(String column, String id) {
        return jdbcTemplateManage.queryForObject("select " + column + " from mt_pub_information_news where id = ?", String.class, id);
    }

    private Object list(String condition, String path) throws Exception {
        // Page size 2 means the three rows fill two pages.
        return post("/zixun1/publcinit", "{\"pageNumber\":\"1\",\"pageSize\":\"2\",\"condition\":{" + condition + "}}", path);
    }

    @Test
    void publcinitPagesNewsNewestFirst() throws Exception {
        assertEquals(3, list("", "$.totalRow"));
        assertEquals(2, list("", "$.totalPage"));
        assertEquals(List.of("n3", "n2"), list("", "$.datas.id"));
        // State 1 matches only the pending n2.
        assertEquals(List.of("资讯n2"), list("\"state\":\"1\"", "$.datas.title"));
    }

    @Test
    void publcinitScopesListByRole() throws Exception {
        // The role code narrows the same three rows: 0 leaves one and 4 leaves two.
        assertEquals(1, list("\"queryRoleCode\":\"0\"", "$.totalRow"));
        assertEquals(2, list("\"queryRoleCode\":\"4\"", "$.totalRow"));
        // 超级管理员：本地区，不是法治办管理员时还限本行业
        assertEquals(1, list("\"queryRoleCode\":\"99\"", "$.totalRow"));
        // 标记是否属于本地区
        assertEquals(List.of("0", "1"), list("\"upRoleCode\":\"4\"", "$.datas.reason"));
    }

    @Test
    void publcinitShowsLegalOfficeAdminAllTradesOfArea() throws Exception {
        // Giving i6s this role lets code 99 also show n2 (trade dt2); n3 still stays out because
        // it lies in city 430200.
        sql("insert into us_role (id, name) values ('i6r', '市州法治办管理员')");
        sql("insert into org_staffrole_relation (id, staff_id, role_id) values ('i6sr', 'i6s', 'i6r')");
        assertEquals(List.of("n2", "n1"), list("\"queryRoleCode\":\"99\"", "$.datas.id"));
    }

    @Test
    void publcinitHotNewsByFamousAndTreads() throws Exception {
        // n3 becomes hot news with 7 views.
        sql("update mt_pub_information_news set content_type1 = '2', view_num = 7 where id = 'n3'");
        // Two rows with famous_treads 0 and one with 1 come back as the counts 2 and 1.
        sql("insert into mt_pub_famous_treads (id, news_id, business_code, famous_treads, sys_created, sys_createtime, sys_isdeleted)"
                + " values ('f1', 'n3', '4', 0, 'u1', now(), 0), ('f2', 'n3', '4', 0, 'u2', now(), 0), ('f3', 'n3', '4', 1, 'u3', now(), 0)");
        // 点赞数、踩数放在行业编码、行业名称中
        assertEquals(List.of("资讯n3", 7, "2", "1"), post("/zixun1/publcinit", "{\"pageNumber\":\"0\",\"pageSize\":\"5\","
                + "\"condition\":{\"mainflag\":\"1\"}}", "$.datas[0]['title','viewNum','depTypeCode','depTypeName']"));
    }

    @Test
    void publcinitHotNewsPagesWithinThirtyDays() throws Exception {
        // All three become hot and approved; n1 gets 9 views, the others their creation day (n2 2,
        // n3 3).
        sql("update mt_pub_information_news set content_type1 = '2', status = '2', view_num = if(id = 'n1', 9, day(sys_createtime))"
                + " where id in ('n1', 'n2', 'n3')");
        // n1's only vote is 40 days old, outside the thirty-day window, so n1 drops out despite
        // having the most views.
        sql("insert into mt_pub_famous_treads (id, news_id, business_code, famous_treads, sys_createtime, sys_isdeleted) values"
                + " ('f1', 'n1', '4', 0, now() - interval 40 day, 0), ('f2', 'n2', '4', 0, now(), 0), ('f3', 'n3', '4', 0, now(), 0)");
        String hot = "{\"condition\":{\"mainflag\":\"1\"},";
        assertEquals(List.of("资讯n2", "资讯n3"), post("/zixun1/publcinit", hot + "\"pageNumber\":\"1\",\"pageSize\":\"5\"}", "$.datas.title"));
        // Page 2 of size 1 holds the second hot row, n3.
        assertEquals(List.of("资讯n3"), post("/zixun1/publcinit", hot + "\"pageNumber\":\"2\",\"pageSize\":\"1\"}", "$.datas.title"));
    }

    @Test
    void publcinitWithoutConditionOrKnownArea() throws Exception {
        // A request without a condition object still lists all three rows.
        assertEquals(3, post("/zixun1/publcinit", "{\"pageNumber\":\"1\",\"pageSize\":\"2\"}", "$.totalRow"));
        // With its property changed, i6o no longer counts for its area, so both area flags become
        // 0.
        sql("update org_organization set property_ = 'x' where id = 'i6o'");
        assertEquals(List.of("0", "0"), list("\"upRoleCode\":\"4\"", "$.datas.reason"));
    }

    @Test
    void queryInformationNamesAttachmentOrVideo() throws Exception {
        // The check remark of n3 comes back in reason.
        sql("insert into mt_pub_content_check (id, content_id, check_remark) values ('c1', 'n3', '请修改')");
        // attachmentId is the file name, an underscore and the id, and content1 becomes /files/
        // plus the stored path.
        assertEquals(List.of("图.jpg_a1", "/files/faxuan/a1.jpg", "请修改"),
                post("/zixun1/queryInformation", "{\"id\":\"n3\"}", "$['attachmentId','content1','reason']"));
        // For a video the name comes from the vod_media title.
        assertEquals("普法微电影_v1", post("/zixun1/queryInformation", "{\"id\":\"n2\"}", "$.attachmentId"));
    }

    private String add(String type, MockMultipartFile file) throws Exception {
        String json = "{\"title\":\"新资讯\",\"contentType1\":\"" + type + "\",\"content1\":\"正文\",\"attachmentId\":\"v9\"}";
        // The news JSON travels as a form parameter next to the uploaded file.
        Map<?, ?> result = JSON.parseObject(text(multipart("/zixun1/addpicfileUpload").file(file).param("pubInformationNews", json)));
        assertEquals("success", result.get("result"));
        return (String) result.get("id");
    }

    @Test
    void addpicfileUploadStoresFileAndOrganization() throws Exception {
        String id = add("1", new MockMultipartFile("uploadFile", "p.jpg", "image/jpeg", new byte[] {1, 2}));
        Map<String, Object> row = row("select * from mt_pub_information_news where id = ?", id);
        assertEquals("p.jpg", jdbcTemplateManage.queryForObject("select file_name from sys_attachment where id = ?", String.class,
                row.get("attachment_id")));
        // A new news row starts as draft 0, not on top and not deleted; creator, organization,
        // city and trade come from the signed-in staff and i6o.
        assertEquals(List.of("新资讯", "正文", "i6s", "i6o", "430100", "长沙市", "dt1", "0", "0", 0), List.of(row.get("title"),
                row.get("content1"), row.get("sys_created"), row.get("org_id"), row.get("city_code"), row.get("city_name"),
                row.get("dep_type_code"), row.get("status"), row.get("news_settop"), row.get("sys_isdeleted")));
        // 视频不上传文件，附件为视频 id
        assertEquals("v9", col("attachment_id", add("3", new MockMultipartFile("uploadFile", "m.mp4", "video/mp4", new byte[] {1}))));
    }

    @Test
    void updaetinformationPublishes() throws Exception {
        // Status 3 publishes: title and status are stored, publisher and updater become i6s, and
        // publish_time is set.
        text(multipart("/zixun1/updaetinformation").param("pubInformationNews", "{\"id\":\"n1\",\"title\":\"改\",\"status\":\"3\"}"));
        assertEquals("改 3 i6s i6s", col("concat_ws(' ', title, status, publish_person_id, sys_updated)", "n1"));
        assertNotNull(col("publish_time", "n1"));
    }

    @Test
    void deleteInfomationIsSoft() throws Exception {
        // Deletion only sets the flag, and the list total falls to 2.
        assertEquals("success", post("/zixun1/deleteInfomation", "{\"id\":\"n3\"}", "$.result"));
        assertEquals("1", col("sys_isdeleted", "n3"));
        assertEquals(2, list("", "$.totalRow"));
    }

    @Test
    void queryRoleChecksCreatorOrOrganization() throws Exception {
        // Each case is role code, news id, expected result: 0 passes only for n1, created by i6s;
        // 3 passes for n2 of the same organization but not n3; 4 fails on n3; 7 passes on n3.
        String[][] cases = {{"0", "n1", "success"}, {"0", "n2", "errorbth"}, {"3", "n2", "success"}, {"3", "n3", "errorbth"},
                {"4", "n3", "errorbth"}, {"7", "n3", "success"}};
        for (String[] c : cases) {
            assertEquals(c[2], post("/zixun1/queryRole", "{\"bthRole\":\"" + c[0] + "\",\"id\":\"" + c[1] + "\"}", "$.result"));
        }
    }

    private Object review(String role, String id, String status) throws Exception {
        return post("/zixun1/reviewedInfomation", "{\"bthRole\":\"" + role + "\",\"id\":\"" + id + "\",\"status\":\"" + status + "\"}",
                "$.result");
    }

    @Test
    void reviewedInfomationSubmitsPublishesAndWithdraws() throws Exception {
        // Role 0 submits its own draft n1 to status 1.
        assertEquals("success", review("0", "n1", "1"));
        assertEquals("1", col("status", "n1"));
        // The refused call leaves n2 at 1.
        assertEquals("errorbth", review("0", "n2", "3"));
        assertEquals("1", col("status", "n2"));
        review("3", "n2", "3");
        // Publishing records i6s as publisher and the staff name 人员i6s.
        assertEquals("3 i6s 人员i6s", col("concat_ws(' ', status, publish_person_id, public_person_name)", "n2"));
        sql("update mt_pub_information_news set news_settop = '1' where id = 'n2'");
        // Status 6 also clears the top flag set just before.
        review("3", "n2", "6");
        assertEquals("6 0", col("concat_ws(' ', status, news_settop)", "n2"));
    }

    @Test
    void otherRolesMayReviewOnlyTheirOwnNews() throws Exception {
        assertEquals("errorbth", post("/zixun1/queryRole", "{\"bthRole\":\"5\",\"id\":\"n3\"}", "$.result"));
        assertEquals("success", post("/zixun1/queryRole", "{\"bthRole\":\"99\",\"id\":\"n3\"}", "$.result"));
        // A refused review leaves n3 at status 2, while an empty role may submit its own n1.
        assertEquals("errorbth", review("5", "n3", "6"));
        assertEquals("2", col("status", "n3"));
        assertEquals("success", review("", "n1", "1"));
        assertEquals("1", col("status", "n1"));
    }

    private Object toexamine(String condition, String path) throws Exception {
        // businessCode 4 is always sent; condition adds further fields after a comma.
        return post("/zixun1/Toexamine", "{\"pageNumber\":\"1\",\"pageSize\":\"10\",\"condition\":{\"businessCode\":\"4\"" + condition + "}}",
                path);
    }

    @Test
    void toexamineListsSubmittedAndReviewed() throws Exception {
        // The default list holds n3 and n2 but not the draft n1; role 3 leaves n2 of the same
        // organization, and state 0 gives n1.
        assertEquals(2, toexamine("", "$.totalRow"));
        assertEquals(List.of("n3", "n2"), toexamine("", "$.datas.id"));
        assertEquals(List.of("n2"), toexamine(",\"queryRoleCode\":\"3\"", "$.datas.id"));
        assertEquals(List.of("n1"), toexamine(",\"state\":\"0\"", "$.datas.id"));
    }

    private void audit(String id, String type, String status) throws Exception {
        // reasontype 1 audits news and 2 an activity; the remark is 意见 plus the status.
        assertEquals("{\"result\":\"success\"}", text(MockMvcRequestBuilders.post("/zixun1/AuditDetermine")
                .param("id", id).param("reasontype", type).param("status", status).param("content3", "意见" + status)));
    }

    private String check(String contentId) {
        // Count and max values joined into one string; a count of 1 after two audits shows the
        // check record is updated, not added.
        return jdbcTemplateManage.queryForObject("select concat_ws(' ', count(*), max(check_state), max(check_remark), max(check_id),"
                + " max(content_type)) from mt_pub_content_check where content_id = ?", String.class, contentId);
    }

    @Test
    void auditDetermineReviewsNewsWithOneCheckRecord() throws Exception {
        // Status 2 records 通过 and the checker i6s; status 4 below records 未通过.
        audit("n2", "1", "2");
        assertEquals("2 i6s", col("concat_ws(' ', status, check_person_id)", "n2"));
        assertEquals("1 通过 意见2 i6s 1", check("n2"));
        audit("n2", "1", "4");
        assertEquals("4", col("status", "n2"));
        assertEquals("1 未通过 意见4 i6s 1", check("n2"));
    }

    @Test
    void auditDetermineReviewsActivity() throws Exception {
        sql("insert into mt_pub_volunteer_law_activity (id, activity_title, state) values ('act1', '活动', '1')");
        // For an activity the state column changes and the check record gets content type 0.
        audit("act1", "2", "2");
        assertEquals("2 i6s", jdbcTemplateManage.queryForObject(
                "select concat_ws(' ', state, check_person_id) from mt_pub_volunteer_law_activity where id = 'act1'", String.class));
        assertEquals("1 通过 意见2 i6s 0", check("act1"));
    }

    @Test
    void queryauditGivesPlayUrlOfVideo() throws Exception {
        // headImage is the last play url of n2's video; n1 has no attachment and gets none.
        assertEquals("http://high", post("/zixun1/queryaudit", "{\"id\":\"n2\"}", "$.headImage"));
        assertNull(post("/zixun1/queryaudit", "{\"id\":\"n1\"}", "$.headImage"));
    }

    @Test
    void activityTopAndCanceltop() throws Exception {
        // The listed ids go on top, and n3 stays at 0.
        assertEquals("success", post("/zixun1/ActivityTop", "{\"listQuestionId\":[\"n1\",\"n2\"]}", "$.result"));
        assertEquals("1 1 0", jdbcTemplateManage.queryForObject("select group_concat(news_settop order by id separator ' ')"
                + " from mt_pub_information_news where id in ('n1', 'n2', 'n3')", String.class));
        post("/zixun1/ActivityCanceltop", "{\"listQuestionId\":[\"n2\"]}", "$");
        assertEquals("0", col("news_settop", "n2"));
    }

    @Test
    void updateBooksAndCheckpublicBook() throws Exception {
        // With every row's public_book at 1 the endpoint returns an empty object; once n1 is set
        // to 0 it returns error.
        assertEquals(Map.of(), post("/zixun1/checkpublicBook", "", "$"));
        assertEquals("success", post("/zixun1/updateBooks", "{\"id\":\"n1\",\"publicBook\":0}", "$.result"));
        assertEquals("0", col("public_book", "n1"));
        assertEquals("error", post("/zixun1/checkpublicBook", "", "$.result"));
    }

    @Test
    void querymediaGivesPlayUrl() throws Exception {
        assertEquals("http://high", text(get("/zixun1/querymedia").param("mediaId", "v1")));
        // An unknown media id gives an empty body.
        assertEquals("", text(get("/zixun1/querymedia").param("mediaId", "v0")));
    }

    @Test
    void imaUrlWritesDecodedImage() throws Exception {
        byte[] image = {7, 8, 9};
        // The image travels Base64-encoded; the endpoint writes the decoded bytes to ceshi.jpg at
        // the servlet context root.
        assertEquals("{\"code\":\"200\"}", text(MockMvcRequestBuilders.post("/zixun1/imaUrl")
                .param("imaUrl", Base64.getEncoder().encodeToString(image))));
        File file = new File(wac.getServletContext().getRealPath("/"), "ceshi.jpg");
        try {
            assertArrayEquals(image, Files.readAllBytes(file.toPath()));
        } finally {
            // The file is deleted even when the comparison fails.
            file.delete();
        }
    }
}
