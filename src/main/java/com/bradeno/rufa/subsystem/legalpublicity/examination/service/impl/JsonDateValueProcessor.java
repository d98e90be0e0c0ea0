/*
 * Tells json-lib to write java.util.Date values, in arrays and object fields alike, as text in one
 * fixed pattern; any other value is returned unchanged.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * json-lib 的日期值处理：日期输出为 yyyy-MM-dd HH:mm:ss
 */
public class JsonDateValueProcessor implements JsonValueProcessor {
    @Override
    public Object processArrayValue(Object value, JsonConfig jsonConfig) {
        return format(value);
    }

    @Override
    public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
        return format(value);
    }

    private Object format(Object value) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads. It uses the JVM default time zone, and null is not a Date, so null passes
        // through.
        return value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) : value;
    }
}
