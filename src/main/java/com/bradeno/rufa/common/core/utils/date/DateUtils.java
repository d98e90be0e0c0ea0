/*
 * Date helpers that format and parse with SimpleDateFormat, using the default pattern when the
 * pattern is null. Each call builds its own formatter because SimpleDateFormat is not thread-safe.
 */
package com.bradeno.rufa.common.core.utils.date;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具；格式缺省为 yyyy-MM-dd HH:mm:ss
 */
public final class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static Date getCurrentTime() {
        return new Date();
    }

    public static Timestamp getCurrentTimestamp() {
        // The current time in milliseconds as a java.sql.Timestamp.
        return new Timestamp(System.currentTimeMillis());
    }

    public static String getCurrentDateFormatStr() {
        return formatDate(new Date(), null);
    }

    public static String getCurrentDateFormatStr(Date date) {
        return formatDate(date, null);
    }

    /** yyyyMMdd */
    public static String getCurrentDateWithoutSplit() {
        return formatDate(new Date(), "yyyyMMdd");
    }

    public static String formatDate(Date date, String pattern) {
        // A null date returns null. Formatting uses the JVM default time zone.
        return date == null ? null : new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern).format(date);
    }

    /** 解析失败时为 null */
    public static Date parse(String text, String pattern) {
        try {
            // A null text returns null. DateFormat.parse may stop before the end of the text, so
            // trailing characters after a match are ignored.
            return text == null ? null : new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getCurrentTimeAddMinutes(String time, int minutes) {
        // time must parse with the default pattern, or parse returns null and getTime throws
        // NullPointerException. The long literal keeps the product from overflowing int, for
        // example 90 minutes adds 5,400,000 ms.
        return formatDate(new Date(parse(time, null).getTime() + minutes * 60000L), null);
    }
}
