/*
 * Mutable response envelope holding a code, a message and a payload. msgCode reads 0 until it is
 * set.
 */
package com.bradeno.rufa.common.core.pojo;

/**
 * 接口应答（JSON）：状态码、提示与数据
 */
public class ResponseObject {

    private int msgCode;
    private String msg;
    /**
     * Declared as Object, so any value, including null, can be carried as the payload.
     */
    private Object responseBody;

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(Object responseBody) {
        this.responseBody = responseBody;
    }
}
