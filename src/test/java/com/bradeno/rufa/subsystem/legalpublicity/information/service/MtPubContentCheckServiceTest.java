package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import static org.junit.jupiter.api.Assertions.assertNull;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 内容审核服务：按图书查审核意见，首次提交时即为空实现
 */
class MtPubContentCheckServiceTest extends ContextTestBase {

    @Resource(name = MtPubContentCheckService.BEAN_NAME)
    MtPubContentCheckService service;

    @Test
    void queryContentcheckAnswersNothing() {
        assertNull(service.queryContentcheck("b1"));
    }
}
