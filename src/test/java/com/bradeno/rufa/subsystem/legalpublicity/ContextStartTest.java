package com.bradeno.rufa.subsystem.legalpublicity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.bradeno.rufa.subsystem.legalpublicity.information.service.MtPubContentCheckService;

class ContextStartTest extends ContextTestBase {

    @Resource(name = MtPubContentCheckService.BEAN_NAME)
    MtPubContentCheckService contentCheckService;

    @Resource
    javax.sql.DataSource dataSource;

    @Test
    void startsOnTheManagementDatabase() {
        assertEquals("legalpublicity", new JdbcTemplate(dataSource).queryForObject("select database()", String.class));
    }
}
