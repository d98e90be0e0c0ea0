/*
 * Operator and sort-direction strings for WhereParams and orderBy. They are lowercase because
 * WhereParams trims and lowercases an operator before comparing it with LIKE, IN and NOT IN.
 */
package com.bradeno.rufa.common.core.beans;

/**
 * 查询条件的运算符与排序方向
 */
public final class C {
    public static final String EQ = "=";
    public static final String NE = "<>";
    public static final String GT = ">";
    public static final String LT = "<";
    public static final String LIKE = "like";
    public static final String IN = "in";
    public static final String NOTIN = "not in";
    public static final String ASC = "asc";
    public static final String DESC = "desc";

    private C() {
    }
}
