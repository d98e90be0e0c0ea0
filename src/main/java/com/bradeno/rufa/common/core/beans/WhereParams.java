/*
 * Collects ANDed column conditions, order terms, and an optional offset and row count for the base
 * DAO's select and count statements. Callers chain and, orderBy and limit. The DAO passes the
 * whole object to the mapper statement under the key where.
 */
package com.bradeno.rufa.common.core.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件：条件、排序与分页分开保存，由 BaseMybatisDao 拼成 SQL
 */
public class WhereParams {

    private final List<Condition> conditions = new ArrayList<>();
    private final List<String> orders = new ArrayList<>();
    /**
     * Both stay null unless limit is called.
     */
    private Integer offset;
    private Integer rows;

    /**
     * 追加一个条件；值为 null 的条件不加，LIKE 两侧加 %，IN / NOT IN 的值是拼好的列表，原样放入括号
     */
    public WhereParams and(String column, String op, Object value) {
        // A null value is skipped, so an optional filter can be passed without a check. A null
        // meant as a real filter therefore gives a query without that condition.
        if (value == null) {
            return this;
        }
        // The operator is trimmed and lowercased, so " LIKE " and "like" compare equal. op itself
        // must not be null.
        String o = op.trim().toLowerCase();
        if (C.LIKE.equals(o)) {
            // For example, the value ab becomes %ab%, a contains match.
            value = "%" + value + "%";
        }
        conditions.add(new Condition(column, o, value));
        return this;
    }

    public WhereParams orderBy(String column, String direction) {
        // Column and direction are joined with one space, for example "code asc".
        orders.add(column + " " + direction);
        return this;
    }

    public WhereParams orderBy(String column) {
        // A bare term with no direction.
        orders.add(column);
        return this;
    }

    public WhereParams limit(int offset, int rows) {
        // Both values are stored as given, with no range check.
        this.offset = offset;
        this.rows = rows;
        return this;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public List<String> getOrders() {
        return orders;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getRows() {
        return rows;
    }

    /**
     * 一个条件：列、运算符、值
     */
    public static class Condition {
        private final String column;
        private final String op;
        private final Object value;

        Condition(String column, String op, Object value) {
            this.column = column;
            this.op = op;
            this.value = value;
        }

        public String getColumn() {
            return column;
        }

        public String getOp() {
            return op;
        }

        public Object getValue() {
            return value;
        }

        /** IN / NOT IN 的值原样写入 SQL */
        public boolean isList() {
            // Compares against the lowercased operator that and stored, so an operator given as
            // "IN " still counts.
            return C.IN.equals(op) || C.NOTIN.equals(op);
        }
    }
}
