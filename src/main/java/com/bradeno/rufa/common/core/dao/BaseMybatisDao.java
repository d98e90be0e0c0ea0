package com.bradeno.rufa.common.core.dao;

import java.util.HashMap;
import java.util.List;

import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;

/**
 * 通用 DAO：表名取自实体的 @TableName，列名取自属性名（驼峰转下划线，@FieldName 优先）
 */
public interface BaseMybatisDao<T, PK> {

    /** 按样例查询：非空属性作相等条件 */
    List<T> list(T example);

    /** 按样例查询并按某列升序 */
    List<T> list(T example, String orderColumn);

    /** 按条件查询 */
    List<T> list(WhereParams params);

    /** 按条件分页查询，页码从 1 开始 */
    Pager<T> find(WhereParams params, Integer page, Integer size);

    /** 按样例分页查询，页码从 1 开始 */
    Pager<T> find(T example, Integer page, Integer size);

    T get(PK id);

    /** 按条件取一条，没有时为 null */
    T get(WhereParams params);

    /** 新增，没有 id 时生成一个；返回 id */
    PK add(T entity);

    /** 按 id 修改非空属性 */
    int update(T entity);

    int delete(PK id);

    int count(WhereParams params);

    int count(T example);

    /** 执行 SQL，查询时返回行（键为 SQL 中的列标签） */
    Object execute(String sql);

    /** 执行查询，行的键由下划线形式转为驼峰形式 */
    List<HashMap> executeSelect(String sql);

    /** 执行查询，行映射为给定的类 */
    <E> List<E> excuteSelect(String sql, Class<E> clazz);

    /** 按 oid 修改非空属性 */
    int updateByOid(T entity);

    /** 按所属单位 unit_id 修改非空属性 */
    int updateUnitId(T entity);
}
