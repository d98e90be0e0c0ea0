package com.bradeno.rufa.subsystem.volunteer.dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import com.bradeno.rufa.subsystem.volunteer.pojo.PersonalCenterActivity;

/**
 * 用户报名的活动（mt_pub_activity_rela 连 mt_pub_volunteer_law_activity）
 */
public interface MtPubActivityRelaMapper {

    /** 用户报名的未删除活动数；signType 为空时不限报名方式 */
    int countByPersonId(@Param("personId") String personId, @Param("signType") String signType);

    /** 用户报名的未删除活动，按开始时间倒序；signType 为空时不限报名方式 */
    List<PersonalCenterActivity> selectByPersonId(@Param("personId") String personId, @Param("signType") String signType);
}
