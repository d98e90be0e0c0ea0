/*
 * Resolves JSP views after dropping one leading slash from the view name, so both spellings build
 * the same URL.
 */
package com.bradeno.rufa.common.core.utils.web;

import org.springframework.web.servlet.view.AbstractUrlBasedView;
import org.springframework.web.servlet.view.InternalResourceViewResolver;

/**
 * JSP 视图解析：视图名写成 "a/b" 或 "/a/b" 都指向 前缀 + a/b + 后缀
 */
public class JspViewResolver extends InternalResourceViewResolver {

    @Override
    protected AbstractUrlBasedView buildView(String viewName) throws Exception {
        // Only the first slash is removed, so "//a/b" becomes "/a/b".
        return super.buildView(viewName.startsWith("/") ? viewName.substring(1) : viewName);
    }
}
