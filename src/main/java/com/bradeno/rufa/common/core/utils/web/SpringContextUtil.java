/*
 * Keeps the Spring context in a static field when Spring creates this component, so code outside
 * Spring can look up beans by type or by name and type.
 */
package com.bradeno.rufa.common.core.utils.web;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 在非 Spring 管理的代码中取 bean
 */
@Component
public class SpringContextUtil implements ApplicationContextAware {

    /**
     * Null until Spring calls setApplicationContext, and getBean throws NullPointerException
     * before then.
     */
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static <T> T getBean(Class<T> type) {
        // Throws if no bean, or more than one bean, of the type exists.
        return context.getBean(type);
    }

    public static <T> T getBean(Class<T> type, String name) {
        // Spring's signature takes the name first, and the lookup fails if the named bean is not
        // of the given type.
        return context.getBean(name, type);
    }
}
