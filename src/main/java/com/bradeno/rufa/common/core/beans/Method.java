/*
 * Static entry point that starts a WhereParams chain with its first condition.
 */
package com.bradeno.rufa.common.core.beans;

/**
 * 查询条件的起点：Method.where(...).and(...)
 */
public class Method extends WhereParams {

    public static Method where(String column, String op, Object value) {
        Method method = new Method();
        // A null value adds nothing here, so the chain starts with no condition.
        method.and(column, op, value);
        return method;
    }
}
