/*
 * Looks up one staff member's operation permissions on one menu, returned as Auth4Acloper rows.
 */
package com.bradeno.rufa.common.auth.service;

import java.util.List;

import com.bradeno.rufa.common.auth.domain.Auth4Acloper;

/**
 * 权限
 */
public interface IRufaAuthService {

    /**
     * Bean name, equal to the interface's fully qualified name.
     */
    String BEAN_NAME = "com.bradeno.rufa.common.auth.service.IRufaAuthService";

    /** 人员在某菜单上的操作权限 */
    List<Auth4Acloper> selectByStaffAndMenuId(String menuId, String staffId);
}
