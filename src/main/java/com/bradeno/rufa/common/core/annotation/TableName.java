/*
 * Marks an entity class with the table that the generic DAO maps it to.
 */
package com.bradeno.rufa.common.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体对应的表名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TableName {
    /**
     * Exact table name, e.g. mt_pub_activity_rela.
     */
    String name();
}
