/*
 * Back-office staff account stored with the BasePO audit fields (creator, times, deletion flag).
 * It adds contact details, the organization the account belongs to, a type and an enable flag.
 */
package com.bradeno.rufa.common.org.domain;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 后台人员，即机构的登录帐号（表 org_staff）
 */
@TableName(name = "org_staff")
public class OrgStaff extends BasePO {

    /**
     * Declared separately from BasePO's, since each serializable class has its own
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String mobile;
    /**
     * Holds an organization id as text, and nothing here checks that the organization exists.
     */
    private String organizationId;
    /**
     * Free text, and nothing in this class limits its values.
     */
    private String staffType;
    /** 1 可登录，0 停用 */
    private Integer accountEnable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public Integer getAccountEnable() {
        return accountEnable;
    }

    public void setAccountEnable(Integer accountEnable) {
        this.accountEnable = accountEnable;
    }
}
