/*
 * Reads dictionary entries through CategoryDao using WhereParams conditions: one entry by code,
 * the children of a parent code sorted by code, and an entry's name by parent code and own code.
 * Null inputs are checked first. WhereParams.and drops a condition whose value is null, which
 * would otherwise turn the lookup into an unfiltered query.
 */
package com.bradeno.rufa.common.category.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.category.dao.CategoryDao;
import com.bradeno.rufa.common.category.pojo.Category;
import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;

/**
 * 数据字典：按编码取字典项，取下级（按编码排序）；编码为 null 时查不到
 */
@Service(ICategoryService.BEAN_NAME)
public class CategoryServiceImpl implements ICategoryService {

    @Autowired
    private CategoryDao categoryDao;

    @Override
    public Category qryOneCategroyByCode(String code) {
        // get returns the first matching row, so a code shared by several entries gives whichever
        // row comes back first.
        return code == null ? null : categoryDao.get(Method.where("code", C.EQ, code));
    }

    @Override
    public List<Category> qryChildCategroyByCode(String parentCode) {
        if (parentCode == null) {
            // A null parent code gets a new mutable empty list and no query is run.
            return new ArrayList<>();
        }
        return categoryDao.list(Method.where("parent_code", C.EQ, parentCode).orderBy("code", C.ASC));
    }

    @Override
    public String queryNameBycode(String parentCode, String code) {
        if (parentCode == null || code == null) {
            return null;
        }
        // Both conditions are ANDed. When nothing matches the method returns null, not an
        // exception.
        Category category = categoryDao.get(Method.where("parent_code", C.EQ, parentCode).and("code", C.EQ, code));
        return category == null ? null : category.getName();
    }
}
