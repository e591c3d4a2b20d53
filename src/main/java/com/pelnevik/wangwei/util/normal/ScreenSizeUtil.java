/*
 * Returns the display's width and height in pixels, not dp, from the context's display metrics.
 */
package com.pelnevik.wangwei.util.normal;

import android.content.Context;

/**
 * 屏幕尺寸（px）
 */
public class ScreenSizeUtil {

    public static int getWidthPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPix(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
