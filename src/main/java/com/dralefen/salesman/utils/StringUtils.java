package com.dralefen.salesman.utils;

/**
 * The app's own string helpers (some screens use blankj's StringUtils instead).
 */
public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null and for text made only of whitespace.
     */
    public static boolean isTrimEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Null-safe equals: two nulls are equal, a null and a value are not.
     */
    public static boolean isEquals(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * The text itself, or "" for a null or empty value, so it can be shown as is.
     */
    public static String getNullOrString(String str) {
        return isEmpty(str) ? "" : str;
    }

    /**
     * The text itself, or "0" for a null or empty value, for counts and amounts.
     */
    public static String getZeroNullOrString(String str) {
        return isEmpty(str) ? "0" : str;
    }
}
