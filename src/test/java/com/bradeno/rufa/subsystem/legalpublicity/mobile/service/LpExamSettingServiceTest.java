/*
 * Adds an exam setting through the service and finds it again by the creator set on it beforehand.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamSetting;

/**
 * 移动端考试设置
 */
@Transactional
class LpExamSettingServiceTest extends ContextTestBase {

    @Resource(name = LpExamSettingService.BEAN_NAME)
    LpExamSettingService service;

    @Test
    void addThenQuery() {
        LpExamSetting setting = new LpExamSetting();
        setting.setSysCreated("ESU");
        service.addExamSetting(setting);
        LpExamSetting mine = new LpExamSetting();
        mine.setSysCreated("ESU");
        // Exactly one row has creator ESU, the one just added; the class transaction rolls it back
        // by default after the test.
        assertEquals(1, service.queryExamSetting(mine).size());
    }
}
