/*
 * Base controller whose helper rebuilds the application root address from the request.
 */
package com.bradeno.rufa.common.core.controller;

import javax.servlet.http.HttpServletRequest;

/**
 * 控制器基类
 */
public class BaseController {

    /**
     * 应用的根地址，如 http://host:8080/ctx/，供页面拼接资源地址
     */
    protected String getBasePath(HttpServletRequest request) {
        // The port is always included, even 80 or 443. The trailing slash lets callers append
        // relative paths.
        return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
                + request.getContextPath() + "/";
    }
}
