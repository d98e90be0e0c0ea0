/*
 * Reads the logged-in staff member or public user from the current request's HTTP session. It
 * works only on threads bound to a servlet request and never creates a session.
 */
package com.bradeno.rufa.common.core.utils.web;

import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.common.core.pojo.StaffInfo;

/**
 * 当前请求会话中的登录人：后台人员存于 LOGIN_STAFF，公众用户存于 LOGIN_USER
 */
@Component
public class SessionUtil {

    public static final String LOGIN_STAFF = "LOGIN_STAFF";
    public static final String LOGIN_USER = "LOGIN_USER";

    /** 当前登录的后台人员，未登录或不在请求中时为 null */
    public StaffInfo getCurrentLoginStaff() {
        // The cast throws ClassCastException if something other than a StaffInfo was stored under
        // this name.
        return (StaffInfo) attribute(LOGIN_STAFF);
    }

    /** 当前登录的公众用户，未登录或不在请求中时为 null */
    public LoginUser getCurrentLoginUser() {
        return (LoginUser) attribute(LOGIN_USER);
    }

    private Object attribute(String name) {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        // RequestContextHolder returns null off a request thread, and instanceof fails for null,
        // so the method yields null instead of throwing.
        if (!(attributes instanceof ServletRequestAttributes)) {
            return null;
        }
        // getSession(false) returns null instead of creating a session, so reading the login state
        // of an anonymous visitor opens no session.
        HttpSession session = ((ServletRequestAttributes) attributes).getRequest().getSession(false);
        return session == null ? null : session.getAttribute(name);
    }
}
