/*
 * Row bean for the staff-role link that carries only the role id.
 * OrgStaffroleRelationMapper.selectByExample returns it.
 */
package com.bradeno.rufa.common.auth.domain;

/**
 * 人员与角色的关联（表 org_staffrole_relation）
 */
public class OrgStaffroleRelation {

    private String roleId;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
