package com.bradeno.rufa.common.category.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.category.pojo.Category;
import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;

/**
 * 数据字典（通用 DAO）
 */
@Repository
public class CategoryDao extends BaseMybatisDaoImpl<Category, String> {
}
