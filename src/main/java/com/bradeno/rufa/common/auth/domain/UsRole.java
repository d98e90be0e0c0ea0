/*
 * Role bean carrying only the role name, as the mapper queries return it.
 */
package com.bradeno.rufa.common.auth.domain;

/**
 * 角色（表 us_role）
 */
public class UsRole {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
