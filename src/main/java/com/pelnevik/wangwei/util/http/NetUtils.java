/*
 * Checks connectivity through the application context's ConnectivityManager. A missing service and
 * the lack of a connected active network both give false.
 */
package com.pelnevik.wangwei.util.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelnevik.wangwei.base.MyApplication;

/**
 * 网络状态
 */
public class NetUtils {

    /**
     * true when there is a connected network
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // No active network gives null, which is read here as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
