/*
 * Copies query-row values into an object's fields. Each row label is matched to a field by its
 * property name or its column name, with case and underscores ignored. fields builds a lookup for
 * each class, keyed by the normalized names, and keeps it in a shared static cache.
 * transforMapToObject normalizes each label the same way, finds the field, and passes the value
 * through convert to fit the field's type.
 */
package com.bradeno.rufa.common.core.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.bradeno.rufa.common.core.annotation.FieldName;
import com.bradeno.rufa.common.core.utils.date.DateUtils;

/**
 * 查询行（列标签 → 值）与对象之间的转换：标签与属性名、列名忽略大小写和下划线对应
 */
public final class TransforUtils {

    /**
     * Per-class lookup cache; computeIfAbsent builds each class's map once and reuses it on later
     * calls.
     */
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private TransforUtils() {
    }

    /** 把行的值写入对象的同名属性，返回该对象 */
    public static Object transforMapToObject(Object target, Map<String, Object> map) throws IllegalAccessException {
        Map<String, Field> fields = fields(target.getClass());
        for (Map.Entry<String, Object> cell : map.entrySet()) {
            // Label user_name and field userName both normalize to username, so they match; labels
            // with no matching field are skipped.
            Field field = fields.get(key(cell.getKey()));
            // Null values are skipped, so the field keeps its current value; a primitive field
            // could not take null anyway.
            if (field != null && cell.getValue() != null) {
                field.set(target, convert(cell.getValue(), field.getType()));
            }
        }
        return target;
    }

    /** 类及其父类的非静态属性，键为去掉下划线的小写属性名与列名；子类的属性优先 */
    public static Map<String, Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            // Walks from the class up to, but not including, Object; the subclass is visited
            // first, so putIfAbsent keeps its field when a parent has the same key.
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        // Lets private fields be written later without an access error.
                        field.setAccessible(true);
                        fields.putIfAbsent(key(field.getName()), field);
                        // The column key lets a @FieldName column that differs from the property
                        // name still match; when both keys are equal, this put does nothing.
                        fields.putIfAbsent(key(column(field)), field);
                    }
                }
            }
            return fields;
        });
    }

    /** 属性对应的列：@FieldName，缺省为驼峰转下划线 */
    public static String column(Field field) {
        FieldName name = field.getAnnotation(FieldName.class);
        // Default mapping, e.g. createTime becomes create_Time and then create_time.
        return name != null ? name.name() : field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
    }

    private static String key(String name) {
        // Both create_time and createTime become createtime.
        return name.replace("_", "").toLowerCase();
    }

    private static Object convert(Object value, Class<?> type) {
        if (type.isInstance(value)) {
            return value;
        } else if (value instanceof LocalDateTime) {
            value = Timestamp.valueOf((LocalDateTime) value);
        } else if (value instanceof LocalDate) {
            value = java.sql.Date.valueOf((LocalDate) value);
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            // A java.util.Date or Timestamp bound for a String field is formatted by DateUtils; a
            // java.sql.Date falls through to toString, which gives yyyy-mm-dd.
            if (value instanceof Date && !(value instanceof java.sql.Date)) {
                return DateUtils.formatDate((Date) value, null);
            }
            return value.toString();
        }
        // Another Date subtype is rebuilt from the same epoch milliseconds.
        if (value instanceof Date) {
            long time = ((Date) value).getTime();
            return type == Timestamp.class ? new Timestamp(time) : type == java.sql.Date.class ? new java.sql.Date(time) : new Date(time);
        }
        String text = value.toString();
        // Parsing through BigDecimal accepts text such as 12.7; intValue drops the fraction, so
        // the field gets 12.
        if (type == Integer.class || type == int.class) {
            return new BigDecimal(text).intValue();
        }
        if (type == Long.class || type == long.class) {
            return new BigDecimal(text).longValue();
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(text);
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(text);
        }
        if (type == Timestamp.class) {
            // Timestamp.valueOf needs text shaped like yyyy-mm-dd hh:mm:ss and throws on anything
            // else.
            return Timestamp.valueOf(text);
        }
        // Any other pairing returns the value unchanged, leaving field.set to accept or reject it.
        return value;
    }
}
