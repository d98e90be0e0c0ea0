/*
 * Null-safe checks for strings, objects, collections and maps, plus equality. Each helper returns
 * a boolean and never throws on null input.
 */
package com.bradeno.rufa.common.core.utils.lang;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * 空值与相等的判断
 */
public final class ValidateUtil {

    private ValidateUtil() {
    }

    /** null 或只含空白 */
    public static boolean isEmptyString(String s) {
        // trim drops characters at or below U+0020, so "  " is empty while a full-width space is
        // not.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotEmptyString(String s) {
        return !isEmptyString(s);
    }

    public static boolean isNullObj(Object o) {
        return o == null;
    }

    public static boolean isNotNullObj(Object o) {
        return o != null;
    }

    public static boolean isEmptyCollection(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmptyCollection(Collection<?> c) {
        return !isEmptyCollection(c);
    }

    public static boolean isNotEmptyMap(Map<?, ?> m) {
        // Null or empty maps both return false.
        return m != null && !m.isEmpty();
    }

    public static boolean equals(Object a, Object b) {
        // Two nulls are equal, one null against a non-null is not equal, and otherwise a.equals(b)
        // decides.
        return Objects.equals(a, b);
    }
}
