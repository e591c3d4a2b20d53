package com.pelnevik.wangwei.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.ServerTestBase;
import com.pelnevik.wangwei.stub.StubServer;
import com.pelnevik.wangwei.util.normal.HorizontalListView;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Screens of the home tab, started as after login (user 1) and closed after each test. */
abstract class HomeScreens extends ServerTestBase {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void login() {
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "uid", "1");
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "nickName", "幸福张阿姨");
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts MainActivity and waits for the home tab's chain to end (activities loaded). */
    MainActivity home() {
        MainActivity main = start(MainActivity.class, null);
        waitUntil(() -> hlv(main, R.id.hlv_sqhd).getAdapter() != null);
        return main;
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the screen that from asked for, checking its class and title extra. */
    <T extends Activity> T follow(Activity from, Class<T> type, String title) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        return start(type, intent);
    }

    /**
     * A tap as a user makes it: after the screen has settled and a frame has passed (ButterKnife's
     * listeners take one tap a frame), and not a double tap.
     */
    static void click(View view) {
        shadowOf(getMainLooper()).idle();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(SingleClickUtil.class, "lastClickTime", 0L);
        view.performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void clickRow(Activity activity, int id, int position) {
        shadowOf(getMainLooper()).idle();
        ReflectionHelpers.setStaticField(SingleClickUtil.class, "lastClickTime", 0L);
        ((AdapterView<?>) activity.findViewById(id)).performItemClick(null, position, position);
    }

    /** Taps row position of a HorizontalListView. */
    static void clickItem(HorizontalListView list, int position) {
        click(((ViewGroup) list.getChildAt(0)).getChildAt(position));
    }

    /** The list's adapter, once its reply has arrived. */
    static Adapter loaded(Activity activity, int id) {
        AdapterView<?> list = activity.findViewById(id);
        waitUntil(() -> list.getAdapter() != null);
        return list.getAdapter();
    }

    static HorizontalListView hlv(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A table of the stand-in's state, to set up what the seed doesn't hold (links, dates). */
    static JsonArray table(String name) {
        try {
            Method table = StubServer.class.getDeclaredMethod("table", String.class);
            table.setAccessible(true);
            return (JsonArray) table.invoke(server, name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
