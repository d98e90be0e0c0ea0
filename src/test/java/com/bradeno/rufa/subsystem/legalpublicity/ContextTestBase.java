package com.bradeno.rufa.subsystem.legalpublicity;

import org.springframework.test.context.junit.jupiter.web.SpringJUnitWebConfig;

/**
 * 测试基类：用程序自己的 Spring 配置（根上下文与 DispatcherServlet 的配置）连 MariaDB
 */
@SpringJUnitWebConfig(locations = {"classpath:spring/applicationContext.xml", "classpath:spring/spring-mvc.xml"})
public abstract class ContextTestBase {
}
