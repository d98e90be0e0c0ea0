/*
 * Declares a lookup and an update of the logged-in public user, both working on the same
 * MoblieJawebPublicUser type.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieJawebPublicUser;

public interface LoginUserInfoService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LoginUserInfoService";

    MoblieJawebPublicUser queryLoginUser(MoblieJawebPublicUser moblieJawebPublicUser);

    int updateLoginUser(MoblieJawebPublicUser moblieJawebPublicUser);
}
