/*
 * Logs at error or info level through android.util.Log, writing a null message as the text "null".
 */
package com.pelnevik.wangwei.util.normal;

import android.util.Log;

/**
 * 日志工具；msg 可以为 null
 */
public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
