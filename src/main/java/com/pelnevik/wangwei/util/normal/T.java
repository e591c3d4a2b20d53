/*
 * Shows short or long toasts through the application context from MyApplication, so callers need
 * not pass an activity.
 */
package com.pelnevik.wangwei.util.normal;

import android.widget.Toast;

import com.pelnevik.wangwei.base.MyApplication;

/**
 * Toast 工具，使用 Application 的 Context
 */
public class T {

    public static void show(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showlong(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
