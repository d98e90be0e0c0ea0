/*
 * Checks that the login-user service writes a public user's update back by oid and reads it again,
 * using a row inserted by plain SQL.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieJawebPublicUser;

/**
 * 移动端登录用户
 */
@Transactional
class LoginUserInfoServiceTest extends ContextTestBase {

    @Resource(name = LoginUserInfoService.BEAN_NAME)
    LoginUserInfoService service;

    @Test
    void findAndUpdateByOid() {
        sql("insert into jaweb_public_user (oid, name) values ('LU1', '李四')");
        MoblieJawebPublicUser user = bean(MoblieJawebPublicUser.class, "oid", "LU1");
        user.setSysUpdated("LU1");
        // The update affects exactly the one LU1 row, and the read that follows sees the
        // sysUpdated value set just before it.
        assertEquals(1, service.updateLoginUser(user));
        assertEquals("LU1", service.queryLoginUser(user).getSysUpdated());
        // LU2 was never inserted, so the lookup returns null instead of a user.
        assertNull(service.queryLoginUser(bean(MoblieJawebPublicUser.class, "oid", "LU2")));
    }
}
