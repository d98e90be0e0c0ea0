/*
 * Thin service over the staff-role mapper. It reads the operations a staff member has on a menu,
 * and adds or removes a staff member's role given the role name. Each method forwards directly to
 * one mapper call.
 */
package com.bradeno.rufa.common.auth.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.auth.dao.OrgStaffroleRelationMapper;
import com.bradeno.rufa.common.auth.domain.Auth4Acloper;
import com.bradeno.rufa.common.auth.service.IRufaAuthService;

/**
 * 权限：菜单操作权限的查询，人员角色的增减（按角色名称）
 */
@Service(IRufaAuthService.BEAN_NAME)
public class RufaAuthService implements IRufaAuthService {

    @Autowired
    private OrgStaffroleRelationMapper staffroleMapper;

    @Override
    public List<Auth4Acloper> selectByStaffAndMenuId(String menuId, String staffId) {
        // The argument order is menuId then staffId, the same order the mapper method takes.
        return staffroleMapper.selectOperationByStaffAndMenuId(menuId, staffId);
    }

    /** 给人员加上角色，已有时不变 */
    public void addStaffRole(String staffId, String roleName) {
        // The mapper's affected-row count is dropped, so the caller cannot see whether a row was
        // inserted.
        staffroleMapper.insertStaffRole(staffId, roleName);
    }

    /** 去掉人员的角色 */
    public void deleteStaffRole(String staffId, String roleName) {
        // The affected-row count is dropped here too, so removing a role the staff member lacks
        // looks the same as a real removal.
        staffroleMapper.deleteStaffRole(staffId, roleName);
    }
}
