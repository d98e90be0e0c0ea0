/*
 * Declares the service contract for exam-side user accounts. Writes take the JawebPublicUserPojo
 * form, while every lookup returns the JawebPublicUser domain type, so callers move between the
 * two types. Login checks return a String rather than a user object.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.JawebPublicUserPojo;

import java.util.List;

/**
 * JAWEB_PUBLIC_USER,考试端用户
 */
public interface JawebPublicUserService {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.JawebPublicUserService";

    /**
     * 增加或者添加考试用户
     *
     * @param publicUser
     * @return
     */
    public String insert(JawebPublicUserPojo publicUser);

    /**
     * 修改考试用户
     *
     * @param publicUser
     * @return
     */
    public int update(JawebPublicUserPojo publicUser);

    /**
     * 用户登陆检查
     *
     * @param idCard
     * @param password
     * @return
     */
    public String checkUserLogin(String idCard, String password);

    /**
     * 查询考试用户
     *
     * @return
     */
    public List<JawebPublicUser> findExamPubUser();

    public JawebPublicUser findById(String id);

    /**
     * 根据手机号查询登陆名
     *
     * @param mobile
     * @return
     */
    public JawebPublicUser findmobile(String mobile);

    /**
     * Identifies a person by name, ID number and mobile number together, with no password, unlike
     * checkUserLogin.
     */
    public String checkPersonLogin(String name, String idcode, String mobile);

    /**
     * Returns a plain Object, not the int count that update returns, so callers must inspect the
     * result themselves.
     */
    public Object delete(String id);
}
