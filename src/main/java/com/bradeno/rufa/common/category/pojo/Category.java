/*
 * Data dictionary entry. BaseMybatisDaoImpl reads its @TableName to find the table. The properties
 * map to the columns id, code, name and parent_code by the camel-to-underscore rule. Entries form
 * a tree, because parentCode holds the code of the parent entry.
 */
package com.bradeno.rufa.common.category.pojo;

import java.io.Serializable;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 数据字典项（表 sys_category）
 */
@TableName(name = "sys_category")
public class Category implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String code;
    private String name;
    private String parentCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
