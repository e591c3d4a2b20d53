/*
 * Robolectric tests for the start and login flow, each beginning with AppStart.launch(). They
 * cover the privacy dialog, refused permissions, SMS-code login, the house-binding step, automatic
 * entry for a stored phone number, and entry when the server is down. State passes between steps
 * through SPUtil preferences, which pref() reads back, and through MyApplication.userInfo.
 * Server-side effects are checked with http() requests to the shared server. The test that stops
 * the server starts a new one on the same port before it ends.
 */
package com.pelnevik.wangwei.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.ServerTestBase;
import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.start.AppStart;
import com.pelnevik.wangwei.stub.StubServer;
import com.pelnevik.wangwei.util.normal.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestBase {

    private static String pref(String key) {
        // With "" as the default, a key that was never stored compares equal to an expected "".
        return SPUtil.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    @Test
    public void privacyDialogAgreeIsStoredAndRefuseEndsTheApp() {
        AppStart.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Agreeing closes the dialog and stores isFirstLogin as false. The next launch then shows
        // no new dialog, so the latest dialog is still the same one.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SPUtil.getPrefBoolean(RuntimeEnvironment.getApplication(), "isFirstLogin", true));
        AppStart.launch();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);

        // Setting the flag back to true brings the dialog back. Refusing it must kill the app's
        // own process.
        SPUtil.setPrefBoolean(RuntimeEnvironment.getApplication(), "isFirstLogin", true);
        AppStart.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void privacyDialogStaysUntilAChoiceIsMade() {
        AppStart.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back must not dismiss the dialog. Only a choice closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusedPermissionsGetAWarning() {
        LoginActivity activity = (LoginActivity) AppStart.launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every requested permission is denied, in a results array sized to match the request. The
        // activity's handler is then called directly, as the system would call it.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        waitUntil(() -> "权限请求被拒绝！可能导致部分功能无法正常使用！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsCodeLogsInAndEmptyOrWrongInputStays() {
        LoginActivity activity = (LoginActivity) AppStart.launch();
        EditText phone = activity.findViewById(R.id.et_phone);
        EditText code = activity.findViewById(R.id.et_code);
        // Asking for a code with no phone number shows a toast at once. No request is made.
        activity.findViewById(R.id.btn_code).performClick();
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());

        phone.setText("13900000009");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号和验证码！", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_code).performClick();
        waitUntil(() -> "验证码已发送！".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the code it sent, so the test can read back the real one.
        String sent = server.smsCode("13900000009");
        // Only the first digit is changed, to 2 if it was 1 and to 1 otherwise, so the input
        // always differs from the real code. For example, 123456 becomes 223456.
        code.setText(sent.charAt(0) == '1' ? "2" + sent.substring(1) : "1" + sent.substring(1));
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
        // The wrong code must leave no phone number stored.
        assertEquals("", pref("phoneNumber"));

        code.setText(sent);
        activity.findViewById(R.id.btn_login).performClick();
        // The correct code stores the number and moves on to the house step, which shows once
        // tv_community exists.
        waitUntil(() -> activity.findViewById(R.id.tv_community) != null);
        assertEquals("13900000009", pref("phoneNumber"));
    }

    @Test
    public void houseStepStoresTheUserAndOpensTheProfile() {
        LoginActivity activity = (LoginActivity) AppStart.launch();
        // The SMS step is skipped: a stored number plus a "goto2" event on the default EventBus
        // opens the house step directly.
        SPUtil.setPrefString(activity, "phoneNumber", "13900000009");
        EventBus.getDefault().post("goto2");
        waitUntil(() -> activity.findViewById(R.id.tv_community) != null);
        pick(activity, R.id.tv_community, 0);
        pick(activity, R.id.tv_room, 1);
        pick(activity, R.id.tv_utype, 0);
        assertEquals("幸福家园小区", ((TextView) activity.findViewById(R.id.tv_community)).getText().toString());
        assertEquals("1栋1单元202", ((TextView) activity.findViewById(R.id.tv_room)).getText().toString());

        // Confirming finishes the login screen and opens the profile screen. The new user is then
        // filled into userInfo and the preferences.
        activity.findViewById(R.id.btn_confirm).performClick();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Genral1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("个人中心2", next.getStringExtra("title"));
        assertEquals("13900000009", MyApplication.userInfo.getLgname());
        assertEquals(MyApplication.userInfo.getId(), pref("uid"));
        assertEquals("业主", pref("utype"));
        // The server must now bind room 102 to the stored uid and report the user with utype 01.
        String rooms = http("getroom?userid=" + pref("uid"), null);
        assertTrue(rooms, rooms.contains("\"id\":\"102\""));
        assertTrue(http("lguser?ln=13900000009", null).contains("\"utype\":\"01\""));
    }

    @Test
    public void returningUserIsLoadedAndEntersTheMainScreen() {
        // A phone number stored before launch makes the screen load user 1 and go straight to
        // MainActivity, filling the profile preferences on the way.
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "phoneNumber", "13800000001");
        LoginActivity activity = (LoginActivity) AppStart.launch();
        waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", MyApplication.userInfo.getId());
        assertEquals("幸福张阿姨", pref("nickName"));
        assertEquals("业主", pref("utype"));
        assertEquals("已认证", pref("idConfirm"));
        assertEquals("女", pref("gender"));
    }

    @Test
    public void serverDownStillEntersTheMainScreen() {
        // The port is saved so that a new server can take it again in the finally block, even when
        // an assertion fails.
        int port = server.port();
        server.stop();
        try {
            SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "phoneNumber", "13800000001");
            LoginActivity activity = (LoginActivity) AppStart.launch();
            waitUntil(activity::isFinishing);
            // A failed fetch shows a toast, but MainActivity is still started.
            assertEquals("获取登录信息失败！", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server = StubServer.start(port);
        }
    }
}
