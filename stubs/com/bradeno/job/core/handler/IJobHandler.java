/*
 * Stand-in for the platform's job scheduler client library (com.bradeno.job.core, a fork of
 * xxl-job-core), which lies outside this program: the base class of a job handler.
 */
package com.bradeno.job.core.handler;

import com.bradeno.job.core.biz.model.ReturnT;

/**
 * 任务处理器：调度中心按 @JobHandler 的名字触发 execute
 */
public abstract class IJobHandler {

    public abstract ReturnT<String> execute(String param) throws Exception;
}
