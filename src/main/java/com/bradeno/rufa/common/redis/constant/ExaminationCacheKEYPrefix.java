/*
 * Process-wide exam caches held as public static ConcurrentHashMaps that any class can read and
 * write without its own locking. Entries stay until they are removed or the JVM exits, since
 * nothing here limits size or sets expiry. Each JVM has its own copies, so unlike Redis keys they
 * are not shared between server instances.
 */
package com.bradeno.rufa.common.redis.constant;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 考试的本地（JVM 内）缓存，与 Redis 中的同名键配合使用
 */
public final class ExaminationCacheKEYPrefix {

    /**
     * Keys and values are typed Object, so each map relies on its callers agreeing on types. Like
     * any ConcurrentHashMap, these maps throw on a null key or value.
     */
    public static final Map<Object, Object> EXAMINATION_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_SESSION_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_PAPER_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_TEST_PAPER_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_QUESTION_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_QUESTIONSETTING_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_EXAMINEE_ANSWER_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_PAPER_SCORE_RADIO_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_PAPER_SCORE_MUTIL_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_NEW_PERSON_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_NEW_EXAMINFO_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_NEW_PAPER_ID_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_NEW_PAPER_DETAIL_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_NEW_QUESTION_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_QUESTION_TABLE_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_SESSION_TABLE_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_QUESTION_ANSWERS_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> EXAM_RULE_MAP = new ConcurrentHashMap<>();
    public static final Map<Object, Object> SYSPARAM_MAP = new ConcurrentHashMap<>();

    /**
     * The private constructor blocks instances, so the class serves only as a holder for the
     * static maps.
     */
    private ExaminationCacheKEYPrefix() {
    }
}
