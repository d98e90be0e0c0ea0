/*
 * Marks a method to run on a named data source. RUNTIME retention is what lets the aspect see the
 * annotation at call time, and it applies only to methods.
 */
package com.bradeno.rufa.common.framework.multidatasource.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法在给定名称的数据源上执行（如 "exam" 为考试库），由 DataSourceAspect 切换
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataSource {

    /**
     * Under AbstractRoutingDataSource's default lenient setting, an unknown name falls back to the
     * default data source.
     */
    String name();
}
