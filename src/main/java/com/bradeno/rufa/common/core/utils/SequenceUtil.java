/*
 * Generates keys: a random 32-character UUID, or a time-based string from the clock plus a shared
 * wrapping counter.
 */
package com.bradeno.rufa.common.core.utils;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.UUID;

/**
 * 主键序列
 */
public final class SequenceUtil {

    /**
     * Shared by all threads, and getAndIncrement hands each caller a distinct value.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private SequenceUtil() {
    }

    public static String simpleId() {
        return UUID.generateUUID();
    }

    /** 时间序列：yyyyMMddHHmmssSSS 加四位循环序号，同一进程内不重复 */
    public static String getTimeSequnce() {
        // floorMod keeps the result in 0..9999 even after the int counter overflows to negative.
        // For example, a counter value of 10001 gives 1.
        int n = Math.floorMod(COUNTER.getAndIncrement(), 10000);
        // A 17-digit timestamp plus a 4-digit sequence gives a 21-character string.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS") + String.format("%04d", n);
    }
}
