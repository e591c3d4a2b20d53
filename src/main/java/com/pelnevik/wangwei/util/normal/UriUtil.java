package com.pelnevik.wangwei.util.normal;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 与文件路径的转换
 */
public class UriUtil {
    public static final String AUTHORITY = "com.pelnevik.wangwei.fileprovider";

    /**
     * content Uri for a file in one of MyFileUtil's folders (see res/xml/file_paths.xml), to hand
     * to the camera
     */
    public static Uri getUriFromFile(File file, Context context) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    /**
     * File path of a picked picture: its MediaStore DATA column when that file can be read,
     * otherwise a copy of its content in the cache dir.
     */
    public static String getPath(Uri uri, Context context) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.moveToFirst()) {
                    String path = cursor.getString(index);
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        File file = new File(context.getCacheDir(), "picked_image");
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }
}
