/*
 * Checks each legal-publicity page handler twice. First MockMvc, using the shared test session,
 * checks the view name and reads one model value. Then the same URL is fetched from a real Jetty
 * server that serves src/main/webapp, and the test checks that this value appears in the rendered
 * page. The Jetty server runs outside the test's session and transaction, so each test commits its
 * rows, logs in over HTTP as well, and deletes its page- rows afterwards. Each test passes "url
 * view attribute" strings through pages to page.
 */
package com.bradeno.rufa.subsystem.legalpublicity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collection;
import java.util.Collections;

import org.apache.tomcat.util.scan.StandardJarScanner;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.HtmlUtils;

import com.alibaba.fastjson.JSON;

/**
 * 各页面处理器：视图名与模型（MockMvc），以及在 Jetty 中渲染出的页面里的模型值
 */
class PagesTest extends ContextTestBase {

    /**
     * Every table into which this class inserts rows; deleteRows clears the page- rows from each
     * of them in this order after every test.
     */
    private static final String[] TABLES = {"org_staff", "org_organization", "us_role", "org_staffrole_relation", "us_menu_operation", "mt_lp_rule", "mt_lp_exam_unit", "mt_lp_exam_session"};
    /**
     * One server is shared by all tests in the class and started and stopped once.
     */
    private static Server jetty;
    /**
     * The cookie manager keeps the session cookie from the HTTP login in signInBoth, so later
     * fetch calls reach Jetty as the signed-in staff member.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeAll
    static void startJetty() throws Exception {
        // Port 0 asks for any free port; fetch reads the port that was actually bound from the
        // first connector.
        jetty = new Server(0);
        // The path is relative to the working directory, so the tests expect to run from the
        // project root.
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // Uses the test class loader, so the web app sees the same classes as the tests, including
        // those on the test classpath.
        webapp.setClassLoader(PagesTest.class.getClassLoader());
        // This and the next few lines enable JSP rendering. The Jasper initializer is registered
        // as a container initializer, Jasper gets the Tomcat jar scanner it looks up, and the
        // starter bean runs the initializers when the context starts.
        webapp.setAttribute("org.eclipse.jetty.containerInitializers",
                Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        webapp.setAttribute("org.apache.tomcat.JarScanner", new StandardJarScanner());
        webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
        jetty.setHandler(webapp);
        jetty.start();
    }

    @AfterAll
    static void stopJetty() throws Exception {
        jetty.stop();
    }

    /** Jetty 中的程序只看得到已提交的行：本类的行 id 都以 page- 开头，每个测试后删掉 */
    @AfterEach
    void deleteRows() {
        for (String table : TABLES) {
            // The table name comes from the constant array. Only ids that start with page- match,
            // so rows from other tests are left alone.
            sql("delete from " + table + " where id like 'page-%'");
        }
    }

    @BeforeEach
    void signInBoth() throws Exception {
        // Province-level organization. The staff row is committed because this class is not
        // transactional, so Jetty can see it too.
        signIn("page-staff", "page-org", "organization_property_province");
        // Role, role link and menu operation give page-menu an operation code pageAdd. Pages
        // requested with menuId=page-menu are expected to expose pageAdd in the model.
        sql("insert into us_role (id, name) values ('page-role', '省法治办管理员')");
        sql("insert into org_staffrole_relation (id, staff_id, role_id) values ('page-rel', 'page-staff', 'page-role')");
        sql("insert into us_menu_operation (id, role_id, menu_id, code, operation_value) values ('page-op', 'page-role', 'page-menu', 'pageAdd', 'page-add')");
        // Jetty keeps its own session, separate from the MockHttpSession, so the staff member also
        // logs in over HTTP. The cookie from this login is stored in HTTP.
        assertEquals(200, fetch("/login?staffId=page-staff").statusCode());
    }

    private HttpResponse<String> fetch(String url) throws Exception {
        // Looked up on every call because the port is chosen only when the server starts.
        int port = ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
        return HTTP.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + url)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** 页面的视图名，以及模型项 attribute 的值出现在渲染出的页面里 */
    private void page(String url, String viewName, String attribute) throws Exception {
        // The MockMvc request gives the ModelAndView, which the rendered page alone cannot show.
        ModelAndView mav = mvc.perform(get(url).session(session)).andExpect(status().isOk()).andReturn().getModelAndView();
        assertEquals(viewName, mav.getViewName(), url);
        Object value = mav.getModel().get(attribute);
        HttpResponse<String> page = fetch(url);
        assertEquals(200, page.statusCode(), url);
        // For a collection, only the first element is checked; an empty collection makes next()
        // throw and fails the test.
        Object shown = value instanceof Collection ? ((Collection<?>) value).iterator().next() : value;
        // Strings are matched as they are; any other value is matched as its fastjson
        // serialization.
        String text = shown instanceof String ? (String) shown : JSON.toJSONString(shown);
        // The page is expected to show the value HTML-escaped, so a title A&B must appear as
        // A&amp;B. Only examScreenBasicInfo is expected to appear unescaped.
        String expected = "examScreenBasicInfo".equals(attribute) ? text : HtmlUtils.htmlEscape(text);
        // The failure message includes the whole page body, to show what was rendered instead.
        assertTrue(page.body().contains(expected), url + " shows " + attribute + ": " + page.body());
    }

    /** 每项为 “地址 视图名 要在页面中看到的模型项” */
    private void pages(String... pages) throws Exception {
        for (String entry : pages) {
            // Entries are split on single spaces, so the URL, view name and attribute must not
            // contain spaces. An entry with fewer than three parts throws, and any extra parts are
            // ignored.
            String[] p = entry.split(" ");
            page(p[0], p[1], p[2]);
        }
    }

    @Test
    void informationInitPages() throws Exception {
        String sub = "subpage/legalpublicity/";
        // View names are compared exactly, with or without a leading slash, so each entry records
        // the view name the handler returns. For example, auditlookintercaser has no leading slash
        // while its neighbours do.
        pages("/faxuan/home index title",
                "/faxuan/acmanagement /legalpublicity/activity/acmanagement title",
                "/faxuan/addactivity /legalpublicity/activity/addactivity title",
                "/faxuan/editactivity /legalpublicity/activity/editactivity title",
                "/faxuan/auditactivity /legalpublicity/activity/auditactivity title",
                "/faxuan/unitManagement?menuId=page-menu /legalpublicity/company pageAdd",
                "/faxuan/examPerson?menuId=page-menu /legalpublicity/exam/examPerson pageAdd",
                "/faxuan/infotoexamine /legalpublicity/audit/infotoexamine title",
                "/faxuan/zxaudit /legalpublicity/audit/zxaudit title",
                "/faxuan/auditmovies /legalpublicity/audit/auditmovies title",
                "/faxuan/auditlookbook /legalpublicity/audit/auditlookbook title",
                "/faxuan/auditlookrules /legalpublicity/audit/auditlookrules title",
                "/faxuan/auditlookintercaser legalpublicity/audit/auditlookintercaser title",
                "/faxuan/book " + sub + "fx_books staffId",
                "/faxuan/addbook1 " + sub + "fx_addBook title",
                "/faxuan/upbook1?id=page-id " + sub + "fx_upBook books",
                "/faxuan/lookbook1?id=page-id " + sub + "fx_lookBook books",
                "/faxuan/addbook legalpublicity/addtextbook title",
                "/faxuan/rules " + sub + "lerules/fx_rules staffId",
                "/faxuan/lookRule?id=page-id " + sub + "lerules/fx_lookrules books",
                "/faxuan/addRule " + sub + "lerules/fx_addRules title",
                "/faxuan/updateRule?id=page-id " + sub + "lerules/fx_upRules books",
                "/faxuan/information " + sub + "information/fx_information staffId",
                "/faxuan/addinformation " + sub + "information/fx_addinformation title",
                "/faxuan/updateinformation?id=page-id " + sub + "information/fx_updateinformation books",
                "/faxuan/lookinformation?id=page-id " + sub + "information/fx_lookinformation books",
                "/faxuan/medianew " + sub + "media/fx_media staffId",
                "/faxuan/addmedianew " + sub + "media/fx_addmedia title",
                "/faxuan/upmedianew?id=page-id " + sub + "media/fx_upmedia books",
                "/faxuan/lookmedianew?id=page-id " + sub + "media/fx_lookmedia books",
                "/faxuan/audionew " + sub + "audio/fx_audio staffId",
                "/faxuan/addaudionew " + sub + "audio/fx_addaudio title",
                "/faxuan/upaudionew?id=page-id " + sub + "audio/fx_upaudio books",
                "/faxuan/lookaudionew?id=page-id " + sub + "audio/fx_lookaudio books",
                "/faxuan/yasfnews " + sub + "yianshifa/fx_yasf staffId",
                "/faxuan/addyasfnews " + sub + "yianshifa/fx_addyasf title",
                "/faxuan/upyasfnews?id=page-id " + sub + "yianshifa/fx_upyasf books",
                "/faxuan/lookyasfnews?id=page-id " + sub + "yianshifa/fx_lookyasf books",
                "/faxuan/gallerynew " + sub + "gallery/fx_gallery staffId",
                "/faxuan/addgallerynew " + sub + "gallery/fx_addgallery title",
                "/faxuan/updategallerynew?id=page-id " + sub + "gallery/fx_updategallery books",
                "/faxuan/lookgallerynew?id=page-id " + sub + "gallery/fx_lookgallery books",
                "/faxuan/addprogramnew " + sub + "program/fx_addprogram title",
                "/faxuan/programnew " + sub + "program/fx_program staffId",
                "/faxuan/updateprogramnew?id=page-id " + sub + "program/fx_upprogram books",
                "/faxuan/lookprogramnew?id=page-id " + sub + "program/fx_lookprogram books",
                "/faxuan/fx_infotoexamine " + sub + "audit/fx_infotoexamine staffId",
                "/faxuan/fx_zxaudit?id=page-id " + sub + "audit/fx_zxaudit books",
                "/faxuan/fx_auditmovies?id=page-id " + sub + "audit/fx_auditmovies books",
                "/faxuan/fx_auditgalley?id=page-id " + sub + "audit/fx_auditgalley books",
                "/faxuan/fx_auditlawprogram?id=page-id " + sub + "audit/fx_auditlawprogram books",
                "/faxuan/fx_auditlmusic?id=page-id " + sub + "audit/fx_auditlmusic books",
                "/faxuan/fx_lookyasfs?id=page-id " + sub + "audit/fx_lookyasfs books",
                "/faxuan/fx_lookbook?id=page-id " + sub + "audit/fx_lookbook books",
                "/faxuan/fx_lookfayu?id=page-id " + sub + "audit/fx_lookfayu books",
                "/faxuan/fx_Nopass?id=page-id&reasontype=page-reason " + sub + "activity/fx_shenhe reasontype");
    }

    @Test
    void activityInitPages() throws Exception {
        String sub = "subpage/legalpublicity/activity/";
        // The last three entries add a leading slash before sub, because their handlers return
        // view names that start with a slash.
        pages("/activity/acmanagement /legalpublicity/activity/acmanagement title",
                "/activity/addactivity /legalpublicity/activity/addactivity title",
                "/activity/editactivity /legalpublicity/activity/editactivity title",
                "/activity/auditactivity /legalpublicity/activity/auditactivity title",
                "/activity/xqactivity /legalpublicity/activity/xqactivity title",
                "/activity/xqauditactivity /legalpublicity/activity/xqauditactivity title",
                "/activity/activitymaintenance /legalpublicity/activity/activitymaintenance title",
                "/activity/fx_acmanagement?busytype=page-busy " + sub + "fx_acmanagement busytype",
                "/activity/fx_auditactivity?busytype=page-busy " + sub + "fx_auditactivity busytype",
                "/activity/fx_addactivity " + sub + "fx_addactivity title",
                "/activity/fx_editactivity?id=page-id " + sub + "fx_editactivity books",
                "/activity/fx_xqactivity?id=page-id /" + sub + "fx_xqactivity books",
                "/activity/fx_xqauditactivity?id=page-id /" + sub + "fx_xqauditactivity books",
                "/activity/fx_activitymaintenance?id=page-id /" + sub + "fx_activitymaintenance books");
    }

    @Test
    void informationAuditPages() throws Exception {
        pages("/zixun1/zxaudit /legalpublicity/audit/zxaudit title",
                "/zixun1/auditmovies /legalpublicity/audit/auditmovies title",
                "/zixun1/auditgalley /legalpublicity/audit/auditgalley title",
                "/zixun1/auditlawprogram /legalpublicity/audit/auditlawprogram title",
                "/zixun1/auditlmusic /legalpublicity/audit/auditlmusic title",
                "/zixun1/auditlookbook /legalpublicity/audit/auditlookbook title");
    }

    @Test
    void examinationInitPages() throws Exception {
        // These views have no leading slash, and each entry names the model item that handler
        // sets, such as ruleOpFlag or errorMsg.
        pages("/examinationForController/queryExamList legalpublicity/exam/examIndex ruleOpFlag",
                "/examinationForController/operNewExamInfo?flag=new legalpublicity/exam/operNewExamInfo ruleFlag",
                "/examinationForController/queryExamEnterList legalpublicity/exam/examEnter errorMsg",
                "/examinationForController/queryExamEnterPerson?examId=page-exam legalpublicity/exam/examPersonList examId");
    }

    @Test
    void examScreenPages() throws Exception {
        // The exam screen needs more data. The staff mobile number matches the unit's contact
        // phone, the unit is owned by page-org, and there is a session of exam page-exam. All the
        // ids start with page-, so deleteRows removes them afterwards.
        sql("update org_staff set mobile = '13900000000' where id = 'page-staff'");
        sql("insert into mt_lp_exam_unit (id, unit_name, owner_org_id, contact_phone, sys_isdeleted) values ('page-unit', '页面单位', 'page-org', '13900000000', 0)");
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, total_num, sys_isdeleted)"
                + " values ('page-session', 'page-exam', '2099-05-01 08:00:00', '2099-05-01 10:00:00', 10, 0)");
        pages("/examScreen/showExamScreenBasicInfo?examId=page-exam&examName=pageExam legalpublicity/exam/examEnterDetail examScreenBasicInfo");
    }

    @Test
    void examQuestionBankPages() throws Exception {
        pages("/examQuestionBankController/queryExamQuestionBank legalpublicity/exam/examQuestionBank title",
                "/examQuestionBankController/addNewQuestionBank?flag=show&examQuestionId=page-q legalpublicity/exam/addExamQuestionBank examQuestionId");
    }

    @Test
    void examinationStatisticsPages() throws Exception {
        pages("/examinationStatisticsController/examinationStatistics legalpublicity/exam/examinationStatistics ruleOpFlag",
                "/examinationStatisticsController/showExamStatisDetail?examId=page-exam&screenId=page-screen legalpublicity/exam/showExamStatisDetail screenId");
    }

    @Test
    void companyPages() throws Exception {
        // The update page is given the existing unit page-unit and must expose it as copy.
        sql("insert into mt_lp_exam_unit (id, unit_name, sys_isdeleted) values ('page-unit', '页面单位', 0)");
        pages("/Company/add /legalpublicity/company/addCompany org",
                "/Company/UpdateCompanys?id=page-unit /legalpublicity/company/updateCompany copy");
    }

    @Test
    void ruleSetPages() throws Exception {
        // A rule of type 3 is seeded, so both pages requested with ruleType=3 have a non-empty
        // ruleList to render.
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_name, rule_type, sys_isdeleted) values ('page-rule', 'DEFAULT_SCORE', '60', '及格分', '3', 0)");
        page("/ruleSet/score_ruleSet?ruleType=3", "legalpublicity/ruleSet", "ruleList");
        page("/ruleSet/learningtasks?ruleType=3", "legalpublicity/learningtasks", "ruleList");
    }
}
