/*
 * Makes a window's status bar fully transparent, with the content drawn beneath it.
 */
package com.pelnevik.wangwei.util.normal;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StateBarUtil {

    /**
     * 全透明状态栏，内容延伸到状态栏下面
     */
    public static void setStatusBarFullTransparent(Window window) {
        // Translucent status must be cleared, otherwise the system draws its own scrim and the
        // colour set below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
