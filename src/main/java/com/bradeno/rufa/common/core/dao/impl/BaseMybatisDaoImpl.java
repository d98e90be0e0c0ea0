/*
 * Generic DAO over MyBatis. It turns entity instances or WhereParams into maps and passes them to
 * fixed statements in the BaseMybatisDao namespace. The entity type comes from a subclass's
 * generic argument. table() reads that type's @TableName, values() reads its non-null column
 * fields, and query() packs the table with the conditions. Select results come back as maps, and
 * toList turns each row into a fresh entity. The example-based methods reuse the WhereParams ones
 * by turning non-null properties into equality conditions.
 */
package com.bradeno.rufa.common.core.dao.impl;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;

import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.annotation.TempField;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.common.core.pojo.BasePO;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.TransforUtils;
import com.bradeno.rufa.common.core.utils.lang.UUID;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

/**
 * 通用 DAO 的 MyBatis 实现，语句在 mapper/BaseMybatisDao.xml
 */
public class BaseMybatisDaoImpl<T, PK> implements BaseMybatisDao<T, PK> {

    /**
     * Prefix for statement ids, for example "<interface name>.select". The mapper XML namespace
     * must be the full name of the BaseMybatisDao interface.
     */
    private static final String NS = BaseMybatisDao.class.getName() + ".";
    
    @Autowired
    private SqlSession sqlSession;

    /**
     * Fixed at construction. Every table, column and row-mapping step uses it.
     */
    private final Class<T> entityClass;

    @SuppressWarnings("unchecked")
    public BaseMybatisDaoImpl() {
        Type type = getClass().getGenericSuperclass();
        // Walks up from the concrete class to the nearest parameterized superclass. For example, a
        // subclass declared as extends BaseMybatisDaoImpl<Category, String> gives Category. This
        // requires a subclass that fixes the type arguments; a raw instance walks past Object and
        // fails.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        // Keeps only the first type argument, T.
        entityClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    @Override
    public List<T> list(T example) {
        return list(example(example));
    }

    @Override
    public List<T> list(T example, String orderColumn) {
        // orderColumn goes into the order list as given, followed by asc.
        return list(example(example).orderBy(orderColumn, C.ASC));
    }

    @Override
    public List<T> list(WhereParams params) {
        // Rows come back as column maps and are converted to T.
        return toList(sqlSession.selectList(NS + "select", query(params)), entityClass);
    }

    @Override
    public Pager<T> find(WhereParams params, Integer page, Integer size) {
        // PageHelper.startPage ties paging to the current thread and applies it to the next
        // statement only, so selectList must follow immediately. The rows are then read from the
        // returned Page, not from selectList's result.
        Page<Map<String, Object>> rows = PageHelper.startPage(page, size);
        sqlSession.selectList(NS + "select", query(params));
        Pager<T> pager = new Pager<>();
        pager.setDatas(toList(rows.getResult(), entityClass));
        // PageHelper's total is a long and is narrowed to int here.
        pager.setTotalRow((int) rows.getTotal());
        pager.setTotalPage(rows.getPages());
        // The requested page and size are echoed back as given.
        pager.setCurrentPage(page);
        pager.setPageRow(size);
        return pager;
    }

    @Override
    public Pager<T> find(T example, Integer page, Integer size) {
        return find(example(example), page, size);
    }

    @Override
    public T get(PK id) {
        // A null id adds no condition. get(null) therefore returns the first row of the whole
        // table, not null.
        return get(new WhereParams().and("id", C.EQ, id));
    }

    @Override
    public T get(WhereParams params) {
        List<T> list = list(params);
        // Loads every matching row and keeps the first one; no limit is applied.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PK add(T entity) {
        // The field that TransforUtils.fields holds under the key id. An entity without one is
        // inserted as is, and the method returns null.
        Field id = TransforUtils.fields(entityClass).get("id");
        try {
            if (id != null && id.get(entity) == null) {
                // A value is generated only when the id is missing; an id the caller set is kept.
                id.set(entity, UUID.generateUUID());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("table", table());
            // Only columns whose values are non-null are passed to the insert statement.
            params.put("cols", values(entity));
            sqlSession.insert(NS + "insert", params);
            // Returns the id as now stored in the field, cast to PK without a check.
            return id == null ? null : (PK) id.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int update(T entity) {
        // update, updateByOid and updateUnitId differ only in the key column they hand to
        // updateBy.
        return updateBy("id", entity);
    }

    @Override
    public int updateByOid(T entity) {
        return updateBy("oid", entity);
    }

    @Override
    public int updateUnitId(T entity) {
        return updateBy("unit_id", entity);
    }

    @Override
    public int delete(PK id) {
        Map<String, Object> params = new HashMap<>();
        params.put("table", table());
        params.put("id", id);
        // The delete statement reads the table and the id from this map.
        return sqlSession.delete(NS + "delete", params);
    }

    @Override
    public int count(WhereParams params) {
        Long count = sqlSession.selectOne(NS + "count", query(params));
        // The count statement's result is read as a Long and narrowed to int.
        return count.intValue();
    }

    @Override
    public int count(T example) {
        return count(example(example));
    }

    @Override
    public Object execute(String sql) {
        // The SQL string is the statement's only parameter, and the result is the list of row
        // maps.
        return sqlSession.selectList(NS + "execute", sql);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public List<HashMap> executeSelect(String sql) {
        List<HashMap> result = new ArrayList<>();
        for (Map<String, Object> row : sqlSession.<Map<String, Object>>selectList(NS + "execute", sql)) {
            HashMap<String, Object> camel = new HashMap<>();
            // Each key goes from underscore form to camel form, so unit_id becomes unitId. If two
            // labels camel-case to the same key, the later value wins.
            row.forEach((label, value) -> camel.put(camelCase(label), value));
            result.add(camel);
        }
        return result;
    }

    @Override
    public <E> List<E> excuteSelect(String sql, Class<E> clazz) {
        // Rows are mapped onto clazz, so clazz needs a no-argument constructor.
        return toList(sqlSession.selectList(NS + "execute", sql), clazz);
    }

    private int updateBy(String keyColumn, T entity) {
        List<Map<String, Object>> cols = values(entity);
        // Pulls the key value out of the column list, then removes it so the key is not also set.
        // Example: an entity with id a and name b turns into setting name = b where id = a.
        Object key = cols.stream().filter(c -> keyColumn.equals(c.get("column"))).findFirst().map(c -> c.get("value")).orElse(null);
        cols.removeIf(c -> keyColumn.equals(c.get("column")));
        // With no key value, or nothing else to set, this returns 0 without touching the database.
        // An update therefore never runs without its key.
        if (key == null || cols.isEmpty()) {
            return 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("table", table());
        params.put("cols", cols);
        params.put("keyColumn", keyColumn);
        params.put("keyValue", key);
        return sqlSession.update(NS + "update", params);
    }

    /**
     * The select and count statements both read the table name and the WhereParams from this map.
     */
    private Map<String, Object> query(WhereParams params) {
        Map<String, Object> query = new HashMap<>();
        query.put("table", table());
        query.put("where", params);
        return query;
    }

    private String table() {
        TableName table = entityClass.getAnnotation(TableName.class);
        // Checked on each call, so an entity without @TableName fails at its first query, not at
        // construction.
        if (table == null) {
            throw new IllegalStateException(entityClass.getName() + " has no @TableName");
        }
        return table.name();
    }

    /** 样例实体的非空属性作相等条件 */
    private WhereParams example(T example) {
        WhereParams params = new WhereParams();
        for (Map<String, Object> col : values(example)) {
            // Each non-null property becomes column = value. An example with every property null
            // gives no conditions and so matches every row.
            params.and((String) col.get("column"), C.EQ, col.get("value"));
        }
        return params;
    }

    /** 实体的非空列值 */
    private List<Map<String, Object>> values(T entity) {
        List<Map<String, Object>> cols = new ArrayList<>();
        for (Field field : columns(entityClass)) {
            try {
                Object value = field.get(entity);
                // A field that holds null is left out, so update cannot set a column to null.
                if (value != null) {
                    Map<String, Object> col = new HashMap<>();
                    col.put("column", TransforUtils.column(field));
                    col.put("value", value);
                    cols.add(col);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return cols;
    }

    /** 映射到列的属性：跳过 @TempField，@NoneSuper 时跳过 BasePO 的属性 */
    private static List<Field> columns(Class<?> clazz) {
        // @NoneSuper on the entity drops the fields declared on BasePO.
        boolean noneSuper = clazz.isAnnotationPresent(NoneSuper.class);
        List<Field> result = new ArrayList<>();
        // The LinkedHashSet drops repeated Field objects among the map's values and keeps their
        // first-seen order.
        for (Field field : new LinkedHashSet<>(TransforUtils.fields(clazz).values())) {
            if (!field.isAnnotationPresent(TempField.class) && !(noneSuper && field.getDeclaringClass() == BasePO.class)) {
                result.add(field);
            }
        }
        return result;
    }

    private static String camelCase(String label) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < label.length(); i++) {
            char ch = label.charAt(i);
            // An underscore with a character after it is dropped, and that character is
            // uppercased. A trailing underscore is kept, and other letters keep their case. So
            // user_name_ gives userName_, and USER_NAME gives USERNAME.
            if (ch == '_' && i + 1 < label.length()) {
                sb.append(Character.toUpperCase(label.charAt(++i)));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /** 行映射为对象 */
    private static <E> List<E> toList(List<Map<String, Object>> rows, Class<E> clazz) {
        List<E> list = new ArrayList<>();
        try {
            for (Map<String, Object> row : rows) {
                // Each row gets a fresh instance from the no-argument constructor. A missing or
                // inaccessible constructor shows up as IllegalStateException.
                E entity = clazz.getDeclaredConstructor().newInstance();
                TransforUtils.transforMapToObject(entity, row);
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
