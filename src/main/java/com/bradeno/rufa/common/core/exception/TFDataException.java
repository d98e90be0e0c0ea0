/*
 * Unchecked subclass of TFException, so handlers that catch TFException also catch it.
 */
package com.bradeno.rufa.common.core.exception;

/**
 * 数据异常：要找的数据不存在或不合规
 */
public class TFDataException extends TFException {

    private static final long serialVersionUID = 1L;

    public TFDataException(String message) {
        super(message);
    }
}
