/*
 * Adds a version through the service and reads it back with an empty example, checking the stored
 * version text and the generated id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.bean;
import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MobileVersionMapper;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MobileVersionMapperExample;

/**
 * 移动端版本号
 */
@Transactional
class MobileVersionServiceTest extends ContextTestBase {

    @Resource(name = MobileVersionService.BEAN_NAME)
    MobileVersionService service;

    @Test
    void addThenQuery() {
        // Only version is set, and the service reports one row added.
        assertEquals(1, service.addVersion(bean(MobileVersionMapper.class, "version", "2.1.0")));
        // get(0) takes the first row of an unfiltered query, which is this one while the table
        // holds no other.
        Map<String, Object> version = json(service.queryVersion(new MobileVersionMapperExample()).get(0));
        assertEquals("2.1.0", version.get("version"));
        // The id is filled in by the service and is 32 characters long.
        assertEquals(32, ((String) version.get("id")).length());
    }
}
