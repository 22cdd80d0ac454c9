package com.sellelor.common.utils;

/** Click helpers. */
public class ToolsUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    private ToolsUtil() {
    }

    /** true when this click comes within 500 ms of the last accepted one. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
