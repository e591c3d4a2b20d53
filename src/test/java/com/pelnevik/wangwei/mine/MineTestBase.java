package com.pelnevik.wangwei.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevik.wangwei.ServerTestBase;
import com.pelnevik.wangwei.start.AppStart;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the 我的 tab's tests share: logging in as the app does, opening screens, tapping. */
abstract class MineTestBase extends ServerTestBase {

    /** A returning user: the app's start loads them (LoginActivity); answers its MainActivity. */
    static Intent login(String phone) {
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "phoneNumber", phone);
        SPUtil.setPrefBoolean(RuntimeEnvironment.getApplication(), "isFirstLogin", false);
        Activity login = AppStart.launch();
        waitUntil(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as Android would. */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity open(Class<? extends Activity> c, String title) {
        return open(new Intent(RuntimeEnvironment.getApplication(), c).putExtra("title", title));
    }

    /** The activity the screen started last, started. */
    static Activity next(Activity from) {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** A user's tap: not a double tap (SingleClickUtil, the binders' debouncing). */
    static void tap(View view) {
        notTooSoon();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void tapRow(ListView list, int position) {
        notTooSoon();
        list.performItemClick(null, position, position);
        shadowOf(getMainLooper()).idle();
    }

    private static void notTooSoon() {
        shadowOf(getMainLooper()).idle();
        try {
            Field last = SingleClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets answers on their way arrive and be handled. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Picks a picture from the gallery for the screen that asked for one. */
    static void pickPicture(Activity activity) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The stand-in's answer, read as the app's server would be (GET, or POST with a body). */
    static String http(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiBase() + path).openConnection();
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
