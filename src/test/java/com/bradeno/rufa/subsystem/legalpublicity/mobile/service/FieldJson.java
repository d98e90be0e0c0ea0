/*
 * Converts between test values and the field-level JSON shape that the front end sends and
 * receives. bean fills a type from name/value pairs, json turns a result into plain Maps and
 * Lists, and at walks that structure along a dotted path.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * 移动端的入参与结果按属性（字段）转成 JSON 结构，如前端收发的那样
 */
final class FieldJson {

    /**
     * Ignores getters and setters and reads and writes fields of any visibility; objects with no
     * fields convert without error, and keys with no matching field are skipped.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().setVisibility(PropertyAccessor.ALL, Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, Visibility.ANY).disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    private FieldJson() {
    }

    /** 由“属性, 值, 属性, 值...”得到入参对象 */
    static <T> T bean(Class<T> type, Object... pairs) {
        // Pairs must alternate String name and value; an odd count fails with an index error at
        // pairs[i + 1].
        Map<String, Object> json = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        // Converting through the mapper lets a plain value such as the int 0 fill the typed field.
        return MAPPER.convertValue(json, type);
    }

    /** 结果的 JSON 结构：对象为 Map，列表为 List */
    @SuppressWarnings("unchecked")
    static <T> T json(Object result) {
        // As Object, objects become Maps and arrays become Lists.
        return (T) MAPPER.convertValue(result, Object.class);
    }

    /** 结果中按路径（属性名或列表下标，以点分隔，如 pageList.0.title）取的值 */
    static Object at(Object result, String path) {
        Object node = json(result);
        for (String key : path.split("\\.")) {
            // For pageList.0.title: get "pageList" from a Map, element 0 of a List, then "title";
            // a missing step gives null, and any further step then throws.
            node = node instanceof List ? ((List<?>) node).get(Integer.parseInt(key)) : ((Map<?, ?>) node).get(key);
        }
        return node;
    }
}
