package com.pelnevik.wangwei.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.ServerTestBase;
import com.pelnevik.wangwei.start.AppStart;
import com.pelnevik.wangwei.util.normal.SPUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the 我的 tab's tests share: logging in as the app does, opening screens, picking pictures. */
abstract class MineTestBase extends ServerTestBase {

    /** A returning user: the app's start loads them (LoginActivity); answers its MainActivity. */
    static Intent login(String phone) {
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "phoneNumber", phone);
        SPUtil.setPrefBoolean(RuntimeEnvironment.getApplication(), "isFirstLogin", false);
        Activity login = AppStart.launch();
        waitUntil(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        shadowOf(login).clearNextStartedActivities(); // its permission request: no screen's start
        return main;
    }

    /** Starts the activity that the intent names, as Android would. */
    Activity open(Intent intent) {
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    Activity open(Class<? extends Activity> c, String title) {
        return open(new Intent(RuntimeEnvironment.getApplication(), c).putExtra("title", title));
    }

    /** The activity the screen started last, started. */
    Activity next(Activity from) {
        return open(shadowOf(from).getNextStartedActivity());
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

    /** The user leaves the screen: its fragment is destroyed and detached. */
    static void leave(Activity activity) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        fm.beginTransaction().remove(fm.findFragmentById(R.id.fl_container)).commitNow();
    }
}
