/*
 * MyBatis mapper for public users: reads by example and makes narrow updates, four of them keyed
 * by oid, each touching one group of columns.
 */
package com.bradeno.rufa.common.person.dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.common.person.domain.JawebPublicUserExample;

/**
 * 公众用户
 */
public interface JawebPublicUserMapper {

    /**
     * Returns every user that matches the example; the list is empty when none do.
     */
    List<JawebPublicUser> selectByExample(JawebPublicUserExample example);

    /** 按样例修改记录的非空属性 */
    int updateByExampleSelective(@Param("record") JawebPublicUser record, @Param("example") JawebPublicUserExample example);

    /** 按 oid 修改个人资料 */
    int updateSelfInfo(JawebPublicUser record);

    /** 按 oid 修改密码 */
    int updatePassword(JawebPublicUser record);

    /** 按 oid 修改格言、头像、背景图 */
    int updateMotto(JawebPublicUser record);

    /** 按 oid 修改用户类别 */
    int updateCategory(@Param("oid") String oid, @Param("category") String category);
}
