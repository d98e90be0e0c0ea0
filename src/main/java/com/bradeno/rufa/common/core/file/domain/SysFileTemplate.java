/*
 * Holds the field names of an import template in column order, so column i of each data row feeds
 * key i.
 */
package com.bradeno.rufa.common.core.file.domain;

import java.util.List;

/**
 * 导入模板：首行为表头，其后每行一条数据，第 i 列是 fields[i] 字段的值
 */
public class SysFileTemplate {

    private final List<String> fields;

    public SysFileTemplate(String... fields) {
        // List.of copies the array into an unmodifiable list and throws NullPointerException if
        // any name is null.
        this.fields = List.of(fields);
    }

    public List<String> getFields() {
        return fields;
    }
}
