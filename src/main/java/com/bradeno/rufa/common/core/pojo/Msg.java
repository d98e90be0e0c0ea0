/*
 * Immutable result message built only through the static factories. success fixes code 200 and
 * fail fixes code 500, while message accepts any code.
 */
package com.bradeno.rufa.common.core.pojo;

/**
 * 操作结果（JSON）：状态码与提示
 */
public class Msg {

    private final int code;
    private final String msg;

    private Msg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static Msg message(int code, String msg) {
        return new Msg(code, msg);
    }

    public static Msg success(String msg) {
        return new Msg(200, msg);
    }

    public static Msg fail(String msg) {
        return new Msg(500, msg);
    }

    public static Msg fail() {
        // Leaves msg null, so clients receive code 500 with no text.
        return fail(null);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
