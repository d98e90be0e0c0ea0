package com.bradeno.rufa.subsystem.legalpublicity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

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
import org.springframework.web.util.HtmlUtils;

import com.alibaba.fastjson.JSON;

/**
 * 各页面处理器：视图名与模型（MockMvc），以及在 Jetty 中渲染出的页面里的模型值
 */
class PagesTest extends ContextTestBase {

    private static final String[] TABLES = {"org_staff", "org_organization", "mt_lp_rule"};
    private static Server jetty;
    private static final HttpClient HTTP = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeAll
    static void startJetty() throws Exception {
        jetty = new Server(0);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        webapp.setClassLoader(PagesTest.class.getClassLoader());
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
            sql("delete from " + table + " where id like 'page-%'");
        }
    }

    @BeforeEach
    void signInBoth() throws Exception {
        signIn("page-staff", "page-org", "organization_property_province");
        assertEquals(200, fetch("/login?staffId=page-staff").statusCode());
    }

    private HttpResponse<String> fetch(String url) throws Exception {
        int port = ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
        return HTTP.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + url)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** 页面的视图名，以及模型项 attribute 的值出现在渲染出的页面里 */
    private void page(String url, String viewName, String attribute) throws Exception {
        Object value = mvc.perform(get(url).session(session)).andExpect(status().isOk()).andExpect(view().name(viewName))
                .andReturn().getModelAndView().getModel().get(attribute);
        HttpResponse<String> page = fetch(url);
        assertEquals(200, page.statusCode(), url);
        Object shown = value instanceof Collection ? ((Collection<?>) value).iterator().next() : value;
        String text = shown instanceof String ? (String) shown : JSON.toJSONString(shown);
        assertTrue(page.body().contains(HtmlUtils.htmlEscape(text)), url + " shows " + attribute + ": " + page.body());
    }

    @Test
    void ruleSetPages() throws Exception {
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_name, rule_type, sys_isdeleted) values ('page-rule', 'DEFAULT_SCORE', '60', '及格分', '3', 0)");
        page("/ruleSet/score_ruleSet?ruleType=3", "legalpublicity/ruleSet", "ruleList");
        page("/ruleSet/learningtasks?ruleType=3", "legalpublicity/learningtasks", "ruleList");
    }
}
