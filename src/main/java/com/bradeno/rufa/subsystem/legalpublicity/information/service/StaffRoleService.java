/*
 * Declares the staff role lookup, implemented under BEAN_NAME by StaffRoleServiceImpl. That
 * implementation returns null rather than an empty list when no role relation exists.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import com.bradeno.rufa.common.auth.domain.UsRole;

import java.util.List;

/**
 * 用户角色管理
 *
 */
public interface StaffRoleService {

    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService";

    /*
     *  通过员工ID，获取权限列表
     */
    List<UsRole> queryUserRoleByStaffId(String staffId);

}
