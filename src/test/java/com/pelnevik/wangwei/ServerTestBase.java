package com.pelnevik.wangwei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.stub.StubServer;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests against the server stand-in, started in-process once per Robolectric sandbox; the app is
 * pointed at it before MyRequestManager is first loaded, and each test starts from the seed.
 */
public abstract class ServerTestBase {
    protected static StubServer server = StubServer.start(0);

    static {
        System.setProperty("wangwei.api", server.apiBase());
        System.setProperty("wangwei.images", server.imageBase());
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * The app's statics live across the tests of a sandbox: no earlier test's request may still
     * answer, nor its screens get this test's EventBus events, nor its last tap guard this one's.
     */
    @Before
    public void resetServer() {
        MyRequestManager.cancelSubscriber();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        resetClickGuards();
        server.reset();
        MyApplication.userInfo = null;
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        MyRequestManager.cancelSubscriber();
    }

    /** Starts the activity as Android would; it is destroyed after the test. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    /** As start, for a test that takes the activity through its lifecycle itself. */
    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /** SingleClickUtil drops a click within 500 ms of the last; ButterKnife one a frame. */
    private static void resetClickGuards() {
        ReflectionHelpers.setStaticField(SingleClickUtil.class, "lastClickTime", Long.MIN_VALUE / 2);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A tap as a user makes it: after the screen has settled, and not a double tap. */
    protected static void tap(View view) {
        shadowOf(getMainLooper()).idle();
        resetClickGuards();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap on the row at that position, the row made by the list's adapter. */
    protected static void tapRow(AdapterView<?> list, int position) {
        shadowOf(getMainLooper()).idle();
        resetClickGuards();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of a view of the row at that position, the row made by the list's adapter. */
    protected static String rowText(AdapterView<?> list, int position, int id) {
        return text(list.getAdapter().getView(position, null, list), id);
    }

    /** Makes the shown fragment's view again on the same instance, as the back stack does; returns that fragment. */
    protected static Fragment remakeView(Activity activity) {
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        fragments.beginTransaction().replace(R.id.fl_container, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        fragments.popBackStack();
        fragments.executePendingTransactions();
        shadowOf(getMainLooper()).idle();
        return fragments.findFragmentById(R.id.fl_container);
    }

    /** The stand-in's answer, read as the app's server would be (GET, or POST with a body). */
    protected static String http(String path, String body) {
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
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the field and picks the item of the list dialog that it opens. */
    protected static void pick(Activity activity, int field, int item) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(field).performClick();
        waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != before && d.isShowing() && d.getListView() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: requests answer on it from io threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
