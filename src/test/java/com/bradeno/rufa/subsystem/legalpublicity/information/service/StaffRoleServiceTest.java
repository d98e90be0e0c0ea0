/*
 * Tests that the staff role service resolves a staff id to role entities through the
 * org_staffrole_relation join rows and the us_role table.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 人员角色：经平台的角色表与人员角色关联表
 */
@Transactional
class StaffRoleServiceTest extends ContextTestBase {

    @Resource(name = StaffRoleService.BEAN_NAME)
    StaffRoleService service;

    @Test
    void rolesOfStaffAndNoneForStaffWithoutRoles() {
        // r3 is never linked to any staff, so it must not appear in staff1's result.
        sql("insert into us_role (id, name) values ('r1', '单位管理员'), ('r2', '行业管理员'), ('r3', '运维管理员')");
        sql("insert into org_staffrole_relation (id, staff_id, role_id) values ('s1', 'staff1', 'r1'), ('s2', 'staff1', 'r2')");
        // The names are sorted before comparing, because the assertion does not rely on the order
        // the roles come back in.
        assertEquals(List.of("单位管理员", "行业管理员"), service.queryUserRoleByStaffId("staff1").stream().map(UsRole::getName).sorted()
                .collect(Collectors.toList()));
        // A staff id with no relation rows gives null, not an empty list.
        assertNull(service.queryUserRoleByStaffId("staff2"));
    }
}
