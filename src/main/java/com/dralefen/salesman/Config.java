/*
 * Global static debug switches; each stays false until some code assigns it.
 */
package com.dralefen.salesman;

/**
 * 全局开关
 */
public class Config {
    /**
     * 全局日志开关
     */
    public static boolean IS_DEBUG;
    public static boolean IS_DEBUG_HTTP_DMS;
    public static boolean IS_DEBUG_HTTP_DATE;
}
