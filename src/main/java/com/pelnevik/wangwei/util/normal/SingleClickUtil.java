package com.pelnevik.wangwei.util.normal;

/**
 * 防止重复点击
 */
public class SingleClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * true when called again within MIN_CLICK_DELAY_TIME ms of the last accepted click
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
