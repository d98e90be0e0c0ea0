/*
 * Runtime field annotation that gives an explicit column name. The base DAO uses it in place of
 * the name derived from the property.
 */
package com.bradeno.rufa.common.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 属性对应的列名（缺省为属性名的下划线形式）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldName {
    String name();
}
