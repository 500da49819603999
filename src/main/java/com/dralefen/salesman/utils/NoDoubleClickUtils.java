package com.dralefen.salesman.utils;

/**
 * Drops a click that follows the previous accepted one too closely.
 */
public class NoDoubleClickUtils {

    /**
     * Clicks closer together than this (ms) count as one.
     */
    private static final long SPACE_TIME = 500;

    private static long lastClickTime;

    /**
     * True when this click comes within SPACE_TIME of the last accepted click and should be
     * ignored; otherwise the click is accepted and its time remembered.
     */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (lastClickTime != 0 && now - lastClickTime < SPACE_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
