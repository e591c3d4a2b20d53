/*
 * Loads drawable resources through ContextCompat, which also works below API 21, where
 * Context.getDrawable(int) does not exist.
 */
package com.pelnevik.wangwei.util.normal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Drawable 工具
 */
public class DrawableUtils {

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
