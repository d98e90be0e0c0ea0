/*
 * Holder for one import's parsed rows, in two insertion-ordered maps keyed by row number: rows
 * read and rows rejected. The getters return the maps themselves, which callers fill and read
 * directly.
 */
package com.bradeno.rufa.common.core.file.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 导入文件的解析结果：行号 -> 该行各字段的值
 */
public class ParsedData {

    /** 读出的行 */
    private final Map<Integer, Map<String, Object>> succBlock = new LinkedHashMap<>();
    /** 不能导入的行，由调用方登记 */
    private final Map<Integer, Map<String, Object>> errBlock = new LinkedHashMap<>();

    public Map<Integer, Map<String, Object>> getSuccBlock() {
        return succBlock;
    }

    public Map<Integer, Map<String, Object>> getErrBlock() {
        return errBlock;
    }
}
