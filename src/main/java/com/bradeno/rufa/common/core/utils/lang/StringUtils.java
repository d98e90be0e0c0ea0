/*
 * String helpers: a blank check based on ValidateUtil, and sorting of answer letters.
 */
package com.bradeno.rufa.common.core.utils.lang;

import java.util.Arrays;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String s) {
        // Blank means null or only characters that trim removes, that is, those at or below
        // U+0020.
        return ValidateUtil.isEmptyString(s);
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** 答案的选项字母排序，如 "BA" 为 "AB" */
    public static String answerSort(String answer) {
        if (answer == null) {
            return null;
        }
        char[] letters = answer.toCharArray();
        // Sorts by char value, keeping duplicates, so "CAA" becomes "AAC" and upper case sorts
        // before lower case.
        Arrays.sort(letters);
        return new String(letters);
    }
}
