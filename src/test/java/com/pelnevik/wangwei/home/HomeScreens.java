package com.pelnevik.wangwei.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.ServerTestBase;
import com.pelnevik.wangwei.stub.StubServer;
import com.pelnevik.wangwei.util.normal.HorizontalListView;
import com.pelnevik.wangwei.util.normal.SPUtil;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Screens of the home tab, started as after login (user 1). */
abstract class HomeScreens extends ServerTestBase {

    @Before
    public void login() {
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "uid", "1");
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "nickName", "幸福张阿姨");
    }

    /** Starts MainActivity and waits for the home tab's chain to end (activities loaded). */
    MainActivity home() {
        MainActivity main = start(MainActivity.class, null);
        waitUntil(() -> hlv(main, R.id.hlv_sqhd).getAdapter() != null);
        return main;
    }

    /** Starts the screen that from asked for, checking its class and title extra. */
    <T extends Activity> T follow(Activity from, Class<T> type, String title) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        return start(type, intent);
    }

    /** Taps row position of a HorizontalListView. */
    static void tapItem(HorizontalListView list, int position) {
        tap(((ViewGroup) list.getChildAt(0)).getChildAt(position));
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

    /** A pull down from the top of the home tab, as to reload it. */
    static void pull(MainActivity main) {
        View page = main.findViewById(R.id.myScrollView);
        long now = SystemClock.uptimeMillis();
        float pull = 100 * main.getResources().getDisplayMetrics().density;
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 50, 10 + pull, 0));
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
