package com.bradeno.rufa.common.auth.service;

import com.bradeno.rufa.common.core.pojo.LoginUser;

/**
 * 公众用户的登录核对
 */
public interface IPubUserService {

    /** 按登录名找公众用户，没有时为 null */
    LoginUser checkPubUserLogin(String username);

    /** 按姓名、生日（yyyy-MM-dd）、手机号找公众用户，没有时为 null */
    LoginUser checkPersonLogin(String realname, String birthday, String mobile);
}
