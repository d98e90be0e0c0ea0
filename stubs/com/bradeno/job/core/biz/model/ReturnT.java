/*
 * Stand-in for the platform's job scheduler client library (com.bradeno.job.core, a fork of
 * xxl-job-core), which lies outside this program: the job result that a handler returns.
 */
package com.bradeno.job.core.biz.model;

import java.io.Serializable;

/**
 * 任务执行结果
 */
public class ReturnT<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SUCCESS_CODE = 200;
    public static final ReturnT<String> SUCCESS = new ReturnT<>(SUCCESS_CODE, null);

    private final int code;
    private final String msg;

    public ReturnT(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
