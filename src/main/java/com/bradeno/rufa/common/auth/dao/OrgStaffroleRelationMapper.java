/*
 * MyBatis mapper for the link between staff and roles. It reads link rows by example and reads a
 * staff member's roles. It reads the menu operations a staff member holds through those roles, and
 * adds or removes a role by its name. MyBatis binds each method to the mapped statement with the
 * same name.
 */
package com.bradeno.rufa.common.auth.dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import com.bradeno.rufa.common.auth.domain.Auth4Acloper;
import com.bradeno.rufa.common.auth.domain.OrgStaffroleRelation;
import com.bradeno.rufa.common.auth.domain.OrgStaffroleRelationExample;
import com.bradeno.rufa.common.auth.domain.UsRole;

/**
 * 人员与角色的关联
 */
public interface OrgStaffroleRelationMapper {

    /**
     * Criteria groups in the example are joined with OR, and the conditions inside one group with
     * AND.
     */
    List<OrgStaffroleRelation> selectByExample(OrgStaffroleRelationExample example);

    /** 人员的角色 */
    List<UsRole> selectRoleByStaffId(String staffId);

    /** 人员经其角色在某菜单上的操作权限 */
    List<Auth4Acloper> selectOperationByStaffAndMenuId(@Param("menuId") String menuId, @Param("staffId") String staffId);

    /** 给人员加上某名称的角色，已有时不变 */
    int insertStaffRole(@Param("staffId") String staffId, @Param("roleName") String roleName);

    /** 去掉人员的某名称的角色 */
    int deleteStaffRole(@Param("staffId") String staffId, @Param("roleName") String roleName);
}
