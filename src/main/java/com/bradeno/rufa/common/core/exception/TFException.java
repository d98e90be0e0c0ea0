/*
 * Unchecked business exception carrying only a message. FileParser throws it when an import
 * template is missing.
 */
package com.bradeno.rufa.common.core.exception;

/**
 * 业务异常
 */
public class TFException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TFException(String message) {
        super(message);
    }
}
