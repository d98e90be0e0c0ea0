/*
 * Declares the mobile personal-center operations: paged lists of collections, complaints, handled
 * items, activities and study tasks, each returned as CommonPagination, along with score, account
 * and application lookups, profile updates, volunteer deregistration and the public exam summary.
 * Most lookups are keyed by a user id String, but several take a JawebPublicUser or
 * JawebPublicUserPojo instead. Updates report their outcome as a boolean rather than a count.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.JawebPublicUserPojo;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dto.Exam;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.CommonPagination;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCActivityData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCApplicationData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCCollectData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCComplainData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCHandleData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCScoreData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCStudyData;

public interface MobilePersonalCenterService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MobilePersonalCenterService";

    /**
     * Paged methods here take pageNo and pageSize as boxed Integer, so null arguments compile; the
     * implementation decides how null or out-of-range pages are treated.
     */
    CommonPagination<PCCollectData> collectPagination(String userId, Integer pageNo, Integer pageSize);

    PCScoreData scoreDetail(String userId);

    JawebPublicUser accountDetail(String userId);

    /**
     * updateSelfInfo and updateMottoInfo take the examination-package JawebPublicUserPojo, while
     * updateAccountInfo takes the domain JawebPublicUser, so callers must pass the matching type
     * to each.
     */
    boolean updateSelfInfo(JawebPublicUserPojo userPojo);

    boolean updateAccountInfo(JawebPublicUser jawebPublicUser);

    boolean updateMottoInfo(JawebPublicUserPojo userPojo);

    /**
     * Unlike the other paged queries, this one is keyed by a contact number rather than a user id.
     */
    CommonPagination<PCComplainData> complainPagination(String contactNumber, Integer pageNo, Integer pageSize);

    CommonPagination<PCHandleData> handlePagination(String userId, Integer pageNo, Integer pageSize);

    /**
     *
     * 功能描述: 我参与的活动/我发布的活动
     *
     * @param userId
     * @param searchType 查询类型 0我参与的 1我发布的
     * @param pageNo
     * @param pageSize
     * @return
     */
    CommonPagination<PCActivityData> activityPagination(String userId, String searchType, Integer pageNo, Integer pageSize);

    /**
     * 
     * 功能描述: 普法考试任务
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    CommonPagination<PCStudyData> studyPagination(String userId, Integer pageNo, Integer pageSize);
    
    /**
     * 
     * 功能描述: 公众普法考试任务
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
   CommonPagination<PCStudyData> gstudyPagination(String userId, Integer pageNo, Integer pageSize);

    /**
     * 应用中心法律服务专员认证信息
     *
     * @param jawebPublicUser
     * @return
     */
    PCApplicationData findApplicationInfo(JawebPublicUser jawebPublicUser);

    /**
     * 应用中心法律服务志愿者注销
     *
     * @param jawebPublicUser
     * @return
     */
    boolean logoutVolunteer(JawebPublicUser jawebPublicUser,String  volunteerId);

    /**
     * 
     * 功能描述: 公众普法考试基本信息
     *
     * @param jawebPublicUser
     * @return
     */
    Exam findGStudyInfo(JawebPublicUser jawebPublicUser);
}
