/*
 * Reads and writes string and boolean values in the app's default SharedPreferences, and clears
 * any preferences object it is given.
 */
package com.pelnevik.wangwei.util.normal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 默认 SharedPreferences 的读写（退出登录时清空的就是它）
 */
public class SPUtil {

    public static String getPrefString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // commit() writes synchronously on the calling thread, so the value is stored before this
        // returns; its boolean result is ignored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Clears every key of the object passed in, which need not be the default preferences, and
     * commits synchronously.
     */
    public static void clearPreference(Context context, SharedPreferences p) {
        p.edit().clear().commit();
    }
}
