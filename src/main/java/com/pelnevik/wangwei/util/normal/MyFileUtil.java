package com.pelnevik.wangwei.util.normal;

import android.content.Context;

import com.pelnevik.wangwei.base.MyApplication;

import java.io.File;

/**
 * The app's picture folders, under its external files dir (its files dir when there is no
 * external storage). Each is created when missing. res/xml/file_paths.xml shares them.
 */
public class MyFileUtil {

    /**
     * 根目录（相机照片）
     */
    public static File getBaseDir() {
        Context context = MyApplication.getContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return mkdirs(dir);
    }

    /**
     * 头像目录
     */
    public static File getHeaderDir() {
        return mkdirs(new File(getBaseDir(), "header"));
    }

    /**
     * 帖子/维修图片目录
     */
    public static File getTieziDir() {
        return mkdirs(new File(getBaseDir(), "tiezi"));
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
