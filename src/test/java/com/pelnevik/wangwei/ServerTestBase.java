package com.pelnevik.wangwei;

import android.app.Activity;
import android.app.AlertDialog;

import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.stub.StubServer;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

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

    @Before
    public void resetServer() {
        server.reset();
        MyApplication.userInfo = null;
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
