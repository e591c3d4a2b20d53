package com.pelnevik.wangwei.base;

import android.app.Application;
import android.content.Context;

import com.pelnevik.wangwei.login.bean.UserInfo;

/**
 * The app's Application (manifest android:name). Holds the logged-in user and the app Context
 * that the context-free helpers (T, NetUtils, MyFileUtil) use.
 */
public class MyApplication extends Application {
    // null until LoginActivity has loaded the user
    public static UserInfo userInfo;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
