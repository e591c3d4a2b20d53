package com.pelnevik.wangwei.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelnevik.wangwei.ServerTestBase;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Screens of the services, the mall, the lottery and the addresses, started and used as a user does. */
abstract class MallTestBase extends ServerTestBase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click guard is enabled again by a task that a test may leave unrun
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void closeScreens() {
        // their EventBus subscriptions would otherwise answer the next test's events
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    /** Logs in as the seed user: the stored uid, real name and phone. */
    static void login(String uid, String realName, String phone) {
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "uid", uid);
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "realName", realName);
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "phoneNumber", phone);
    }

    static Intent screen(Class<? extends Activity> type, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", title);
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** A tap as a user makes it: not within the app's fast-click time of the one before. */
    static void tap(View view) {
        forgetLastClick();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void tapRow(AdapterView<?> list, int position) {
        forgetLastClick();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
    }

    private static void forgetLastClick() {
        try {
            Field last = SingleClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int count(AdapterView<?> list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    static String rowText(AdapterView<?> list, int position, int id) {
        return text(list.getAdapter().getView(position, null, list).findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String get(String path) throws Exception {
        return read(new URL(server.apiBase() + path).openConnection());
    }

    static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiBase() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static String read(java.net.URLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }
}
