/*
 * Reads data-dictionary entries by code: a single entry, the children under a parent code, or a
 * child entry's name under a parent.
 */
package com.bradeno.rufa.common.category.service;

import java.util.List;

import com.bradeno.rufa.common.category.pojo.Category;

/**
 * 数据字典
 */
public interface ICategoryService {

    /**
     * Bean name, equal to the interface's fully qualified name.
     */
    String BEAN_NAME = "com.bradeno.rufa.common.category.service.ICategoryService";

    /** 编码对应的字典项，没有时为 null */
    Category qryOneCategroyByCode(String code);

    /** 字典节点的下级 */
    List<Category> qryChildCategroyByCode(String parentCode);

    /** 下级字典项的名称 */
    String queryNameBycode(String parentCode, String code);
}
