package com.pelnevik.wangwei.util.normal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.pelnevik.wangwei.util.http.MyRequestManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image in an ImageView. The image is a full URL, a local file path, or a path relative
 * to MyRequestManager.API_SERVER_BASE. It is loaded off the main thread and set on it; a view that
 * has meanwhile been given another image ignores the late result. Until a new image arrives the
 * view shows what it showed before this class first touched it (its layout image); null or ""
 * puts that image back on a view that this class gave another, and leaves any other view alone.
 */
public class ImageDisplayUtil {
    private static final int MAX_SIZE = 1280;
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler handler = new Handler(Looper.getMainLooper());
    // remote images only: a local file (header.jpg) is rewritten in place
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static void showImage(Context context, String path, ImageView imageView) {
        display(path, imageView, false);
    }

    public static void showImage2(Context context, String path, ImageView imageView) {
        display(path, imageView, false);
    }

    /**
     * 圆形图片
     */
    public static void showCircleImage(Context context, String path, ImageView imageView) {
        display(path, imageView, true);
    }

    /**
     * Decodes a picture file, scaled down by a power of two to at most MAX_SIZE px a side. Call it
     * off the main thread.
     */
    public static Bitmap getBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** What a view shows: the wanted image, and the view's own image from before. */
    private static class Target {
        String key;
        Drawable original;
    }

    private static void display(final String path, final ImageView imageView, final boolean circle) {
        Target target;
        if (imageView.getTag() instanceof Target) {
            target = (Target) imageView.getTag();
        } else {
            target = new Target();
            target.original = imageView.getDrawable();
            imageView.setTag(target);
        }
        if (path == null || path.trim().equals("")) {
            if (target.key != null) {
                // a reused list row whose item has no image goes back to its layout image
                imageView.setImageDrawable(target.original);
            }
            target.key = null;
            return;
        }
        final String key = (circle ? "circle:" : "") + path;
        if (!key.equals(target.key)) {
            // a reused list row must not show the previous row's image while this one loads
            imageView.setImageDrawable(target.original);
        }
        target.key = key;
        final boolean remote = !new File(path).isFile();
        if (remote) {
            Bitmap cached = cache.get(key);
            if (cached != null) {
                imageView.setImageBitmap(cached);
                return;
            }
        }
        final Target t = target;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = remote ? download(toUrl(path)) : getBitmap(null, path);
                    if (bitmap != null && circle) {
                        bitmap = toCircle(bitmap);
                    }
                } catch (Exception e) {
                    L.e("ImageDisplayUtil", path + " " + e.getMessage());
                }
                if (bitmap == null) {
                    return;
                }
                if (remote) {
                    cache.put(key, bitmap);
                }
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (key.equals(t.key)) {
                            imageView.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    private static String toUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return MyRequestManager.API_SERVER_BASE + (path.startsWith("/") ? "" : "/") + path;
    }

    private static Bitmap download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            byte[] data = out.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sampleSize(options);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } finally {
            connection.disconnect();
        }
    }

    private static int sampleSize(BitmapFactory.Options options) {
        int sample = 1;
        while (options.outWidth / sample > MAX_SIZE || options.outHeight / sample > MAX_SIZE) {
            sample *= 2;
        }
        return sample;
    }

    /** The largest centred circle of the bitmap, outside it transparent. */
    private static Bitmap toCircle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
