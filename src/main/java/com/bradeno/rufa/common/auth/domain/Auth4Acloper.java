/*
 * Plain holder with two string properties, filled from the rows that
 * OrgStaffroleRelationMapper.selectOperationByStaffAndMenuId returns. Both stay null until set.
 */
package com.bradeno.rufa.common.auth.domain;

/**
 * 菜单上的一项操作权限（表 us_menu_operation）：页面按 code 取 operationValue
 */
public class Auth4Acloper {

    private String code;
    private String operationValue;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOperationValue() {
        return operationValue;
    }

    public void setOperationValue(String operationValue) {
        this.operationValue = operationValue;
    }
}
