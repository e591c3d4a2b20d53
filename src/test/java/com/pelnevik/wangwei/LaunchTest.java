/*
 * Checks under Robolectric, with ServerTestBase's in-process server, that launching the app lands
 * on the login screen with the user agreement and privacy dialog showing.
 */
package com.pelnevik.wangwei;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pelnevik.wangwei.login.LoginActivity;
import com.pelnevik.wangwei.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTestBase {

    @Test
    public void firstRunShowsThePrivacyDialogOverTheLoginScreen() {
        // The activity AppStart.launch returns must be LoginActivity.
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof LoginActivity);
        // getLatestDialog returns the most recently created dialog, so the privacy dialog must be
        // the last one made during launch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.tv_title);
        assertEquals("用户协议和隐私政策", title.getText().toString());
    }
}
