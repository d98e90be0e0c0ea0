/*
 * Data source that routes each connection request by a name held per thread, set and cleared
 * through current and use by DataSourceAspect.
 */
package com.bradeno.rufa.common.framework.multidatasource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 按当前线程选定的名称取数据源，未选定时为默认数据源（管理库）
 */
public class RoutingDataSource extends AbstractRoutingDataSource {

    /**
     * ThreadLocal, so each thread has its own choice, and threads started elsewhere do not see it.
     */
    private static final ThreadLocal<String> NAME = new ThreadLocal<>();

    static String current() {
        return NAME.get();
    }

    /** 选定数据源名称，null 为默认数据源 */
    static void use(String name) {
        if (name == null) {
            // remove drops the entry instead of storing null, so a pooled thread carries no
            // leftover choice.
            NAME.remove();
        } else {
            NAME.set(name);
        }
    }

    @Override
    protected Object determineCurrentLookupKey() {
        // A null key makes AbstractRoutingDataSource use its default target data source.
        return NAME.get();
    }
}
