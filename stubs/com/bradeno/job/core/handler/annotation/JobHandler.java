/*
 * Stand-in for the platform's job scheduler client library (com.bradeno.job.core, a fork of
 * xxl-job-core), which lies outside this program: the name under which a handler is triggered.
 */
package com.bradeno.job.core.handler.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 任务处理器的名字
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface JobHandler {

    String value();
}
