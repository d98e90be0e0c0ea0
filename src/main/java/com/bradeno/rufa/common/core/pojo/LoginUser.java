/*
 * Serializable holder for the logged-in public user, which SessionUtil reads back from the session
 * attribute LOGIN_USER.
 */
package com.bradeno.rufa.common.core.pojo;

import java.io.Serializable;

/**
 * 当前登录的公众用户，存于会话属性 LOGIN_USER
 */
public class LoginUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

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
}
