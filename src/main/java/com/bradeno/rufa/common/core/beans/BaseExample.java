/*
 * Holds the criteria groups and the order clause of a generated-style example query. A subclass
 * passes a factory for its own Criteria type, and createCriteria uses it to make groups. Each
 * condition is stored as a Criterion, which reports whether it has no value, a List value or a
 * single value. The where clause is built from getOredCriteria and those flags.
 */
package com.bradeno.rufa.common.core.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * MyBatis 生成器风格的查询样例：各条件组之间为“或”，组内为“与”；
 * where 子句由 mapper/common/BaseExample.xml 拼出
 */
public class BaseExample<C extends BaseExample.BaseCriteria<C>> {

    /**
     * Makes groups of the subclass's own Criteria type, so chained andXxx calls keep returning
     * that type.
     */
    private final Supplier<C> factory;
    private final List<C> oredCriteria = new ArrayList<>();
    private String orderByClause;

    protected BaseExample(Supplier<C> factory) {
        this.factory = factory;
    }

    public C createCriteria() {
        C criteria = factory.get();
        // Only the first group created is stored in oredCriteria. A later call returns a group
        // that is not in the list. For example, after two createCriteria calls the list still
        // holds one group.
        if (oredCriteria.isEmpty()) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    /**
     * 一组“与”条件；子类的 andXxx 方法用 add 追加
     */
    public static class BaseCriteria<C> {

        private final List<Criterion> criteria = new ArrayList<>();

        public boolean isValid() {
            // False until at least one condition has been added to this group.
            return !criteria.isEmpty();
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /** 无值的条件，如 "col is null" */
        @SuppressWarnings("unchecked")
        protected C add(String condition) {
            criteria.add(new Criterion(condition, null, true));
            // The unchecked cast is sound only because each subclass declares itself as C, as in
            // Criteria extends BaseCriteria<Criteria>.
            return (C) this;
        }

        /** 带值的条件，如 "col =", "col like", "col in"（值为 List） */
        @SuppressWarnings("unchecked")
        protected C add(String condition, Object value) {
            // A null value is still stored as a valued condition, because noValue is false.
            criteria.add(new Criterion(condition, value, false));
            return (C) this;
        }
    }

    /**
     * 一个条件
     */
    public static class Criterion {
        private final String condition;
        private final Object value;
        private final boolean noValue;

        Criterion(String condition, Object value, boolean noValue) {
            this.condition = condition;
            this.value = value;
            this.noValue = noValue;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public boolean isNoValue() {
            return noValue;
        }

        public boolean isListValue() {
            // Any List counts, including an empty one.
            return value instanceof List;
        }

        public boolean isSingleValue() {
            // True for every valued condition whose value is not a List, including a null value.
            return !noValue && !isListValue();
        }
    }
}
