/*
 * Stand-in for the platform's job scheduler client library (com.bradeno.job.core, a fork of
 * xxl-job-core), which lies outside this program: the run log of a job. Lines go to the log of
 * the run that the trigger opened on this thread, and to the program's log.
 */
package com.bradeno.job.core.log;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 任务运行日志，格式为 java.text.MessageFormat（{0}、{1}……）
 */
public final class XxlJobLogger {

    private static final Logger LOGGER = LoggerFactory.getLogger(XxlJobLogger.class);
    private static final ThreadLocal<List<String>> RUN_LOG = new ThreadLocal<>();

    private XxlJobLogger() {
    }

    public static void log(String pattern, Object... args) {
        String line = MessageFormat.format(pattern, args);
        LOGGER.info(line);
        List<String> log = RUN_LOG.get();
        if (log != null) {
            log.add(line);
        }
    }

    /** 在本线程上开始一次运行的日志 */
    public static void begin() {
        RUN_LOG.set(new ArrayList<>());
    }

    /** 结束本线程上的运行，返回其日志 */
    public static List<String> end() {
        List<String> log = RUN_LOG.get();
        RUN_LOG.remove();
        return log;
    }
}
