/*
 * Encodes bytes with the JDK's standard Base64 alphabet, with padding and no line breaks.
 */
package com.bradeno.rufa.common.core.utils.security;

/**
 * Base64 编码
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
