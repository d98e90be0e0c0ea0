/*
 * Random version-4 UUID with its four hyphens removed, turning 36 characters into 32 hex
 * characters.
 */
package com.bradeno.rufa.common.core.utils.lang;

/**
 * 32 位不带连字符的 UUID
 */
public final class UUID {

    private UUID() {
    }

    public static String generateUUID() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
