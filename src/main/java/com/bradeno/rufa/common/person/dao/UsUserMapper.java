package com.bradeno.rufa.common.person.dao;

import org.apache.ibatis.annotations.Param;

/**
 * 用户帐号（表 us_user）
 */
public interface UsUserMapper {

    /** 帐号与密码相符时返回用户 id，否则为 null */
    String recordCount(@Param("username") String username, @Param("password") String password);
}
