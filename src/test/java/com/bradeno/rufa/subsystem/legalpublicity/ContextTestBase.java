/*
 * Runs integration tests against the application's own Spring root and MVC contexts. It gives them
 * a MockMvc rebuilt before each test, JdbcTemplate helpers to seed and read rows, and one shared
 * MockHttpSession. signIn inserts an organization and a staff row, then calls /login with that
 * session, so later requests made through text act as that staff member. Subclasses seed with sql,
 * drive handlers through text or mvc, and check results with row or column. The EXAM cache is
 * emptied after every test.
 */
package com.bradeno.rufa.subsystem.legalpublicity;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.CacheManager;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.junit.jupiter.web.SpringJUnitWebConfig;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import com.bradeno.rufa.common.redis.RedisCacheUtil;

/**
 * 测试基类：用程序自己的 Spring 配置（根上下文与 DispatcherServlet 的配置）连 MariaDB
 */
@SpringJUnitWebConfig(locations = {"classpath:spring/applicationContext.xml", "classpath:spring/spring-mvc.xml"})
public abstract class ContextTestBase {

    @Autowired
    protected WebApplicationContext wac;

    /** 本测试的会话：MockMvc 请求带上它，服务经 SessionUtil 也读它 */
    @Autowired
    protected MockHttpSession session;

    // There are several JdbcTemplate beans, and Spring picks among them by field name; all the
    // helpers below use this one.
    @Autowired
    protected JdbcTemplate jdbcTemplateManage;

    @Autowired
    protected JdbcTemplate jdbcTemplateExam;

    @Autowired
    protected RedisCacheUtil redis;

    @Autowired
    protected CacheManager cacheManager;

    protected MockMvc mvc;

    @BeforeEach
    void buildMockMvc() {
        // Built from the shared web context for each test, so no MockMvc state carries over
        // between tests.
        mvc = MockMvcBuilders.webAppContextSetup(wac).build();
    }

    /** 程序的 EXAM 缓存可能留有回滚掉的行：每个测试后清空 */
    @AfterEach
    void clearExamCache() {
        // Without this, a later test could read a cached row that was rolled back and no longer
        // exists in the database.
        cacheManager.getCache("EXAM").clear();
    }

    /** 执行一条 SQL（准备数据） */
    protected void sql(String sql, Object... args) {
        jdbcTemplateManage.update(sql, args);
    }

    /** 查询一行 */
    protected Map<String, Object> row(String sql, Object... args) {
        // queryForMap throws unless exactly one row matches, so a missing row fails the test
        // instead of returning an empty map.
        return jdbcTemplateManage.queryForMap(sql, args);
    }

    /** 查询一列，各值为字符串 */
    protected List<String> column(String sql, Object... args) {
        return jdbcTemplateManage.queryForList(sql, String.class, args);
    }

    /** 带本测试的会话发出请求，断言成功并返回应答正文 */
    protected String text(MockHttpServletRequestBuilder request) throws Exception {
        // Any status other than 200 fails the test here, before the body is read; the body is
        // decoded as UTF-8.
        return mvc.perform(request.session(session)).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8);
    }

    /** 在 org_organization 与 org_staff 中建一个机构及其人员，并经登录替身登录到本测试的会话 */
    protected void signIn(String staffId, String orgId, String orgProperty) throws Exception {
        sql("insert into org_organization (id, name, property_) values (?, ?, ?)", orgId, "机构" + orgId, orgProperty);
        sql("insert into org_staff (id, name, organization_id) values (?, ?, ?)", staffId, "人员" + staffId, orgId);
        // The login goes through text, so whatever the login handler stores lands in the shared
        // session used by later MockMvc requests.
        text(get("/login").param("staffId", staffId));
    }
}
