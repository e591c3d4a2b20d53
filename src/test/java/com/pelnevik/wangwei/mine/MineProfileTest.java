/*
 * Robolectric tests of the profile screens that Genral1Activity opens by the title extra: avatar
 * and nickname, an avatar saved after its screen is gone, an avatar picked with no loaded user,
 * views being made again, identity verification and house data. Each test first logs in a
 * returning user through login(phone). It then drives the screen with tap, pick and pickPicture,
 * and checks the views, the server's record read back through http(...) and the values kept
 * through SPUtil. Work that finishes later is awaited with waitUntil rather than asserted at once.
 */
package com.pelnevik.wangwei.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.util.normal.MyFileUtil;
import com.pelnevik.wangwei.util.normal.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineProfileTest extends MineTestBase {

    @Test
    public void avatarFromTheGalleryIsUploadedAndKeptAndTheNicknameSaved() throws Exception {
        login("13800000001");
        Activity profile = open(Genral1Activity.class, "个人中心");
        tap(profile, R.id.ll_header);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_files));
        pickPicture(profile);
        File upload = new File(MyFileUtil.getBaseDir(), "upload.jpg");
        // Waits for two things: the server's user record must name an /img/up1. picture, and
        // upload.jpg in the base dir must be gone. Only then is the saved header checked.
        waitUntil(() -> http("lguser?ln=13800000001", null).contains("/img/up1.") && !upload.exists());
        // Runs the main looper a few more rounds so callbacks that follow the upload, such as
        // storing headerPath, are handled before the asserts.
        settle();
        File header = new File(MyFileUtil.getHeaderDir(), "header.jpg");
        // headerPath must be the absolute path of header.jpg in the header dir, not the picked
        // gallery file.
        assertEquals(header.getAbsolutePath(), SPUtil.getPrefString(profile, "headerPath", ""));
        assertTrue(header.isFile());

        tap(profile, R.id.ll_nickname);
        // The nickname dialog is whichever dialog was shown last after tapping ll_nickname.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name_login)).setText("张阿姨");
        tap(dialog.findViewById(R.id.btn_confirm));
        // The label changes at once, while the server's nickname is only awaited afterwards.
        assertEquals("张阿姨", text(profile, R.id.tv_name_login));
        waitUntil(() -> http("lguser?ln=13800000001", null).contains("\"nickname\":\"张阿姨\""));
    }

    @Test
    public void avatarIsStillSavedAndUploadedWhenTheProfileIsLeftMeanwhile() throws Exception {
        login("13800000001");
        Activity profile = open(Genral1Activity.class, "个人中心");
        File header = new File(MyFileUtil.getHeaderDir(), "header.jpg");
        // a pipe: saving the avatar waits until the test reads it, after the user has left
        assertEquals(0, new ProcessBuilder("mkfifo", header.getPath()).start().waitFor());
        try {
            tap(profile, R.id.ll_header);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_files));
            pickPicture(profile);
            // The fragment is removed while the avatar write is still blocked on the pipe.
            leave(profile);
            // Reading the pipe to its end lets the blocked write finish after the screen has gone.
            try (InputStream in = new FileInputStream(header)) {
                while (in.read() != -1) {
                }
            }
            waitUntil(() -> http("lguser?ln=13800000001", null).contains("/img/up1."));
            // Uses the application context because the profile's fragment no longer exists.
            assertEquals(header.getAbsolutePath(), SPUtil.getPrefString(RuntimeEnvironment.getApplication(), "headerPath", ""));
        } finally {
            // Deletes the pipe even on failure, so no FIFO is left as header.jpg for later tests.
            header.delete();
        }
    }

    @Test
    public void avatarWithNoUserLoadedAsksToLogIn() throws Exception {
        login("13800000001");
        // Clears the loaded user after login, so only the stored login values remain.
        MyApplication.userInfo = null; // as when the system restarts the app on this screen
        Activity profile = open(Genral1Activity.class, "个人中心");
        tap(profile, R.id.ll_header);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_files));
        pickPicture(profile);
        // The toast comes after the picked picture is handled, hence waitUntil rather than a
        // direct assert.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileAndAddressesOutliveTheirViewBeingMadeAgain() {
        login("13800000001");
        Activity profile = open(Genral1Activity.class, "个人中心");
        // After remakeView, btn_next on the profile must still be GONE.
        remakeView(profile);
        assertEquals(View.GONE, profile.findViewById(R.id.btn_next).getVisibility());
        Activity addresses = open(Genral1Activity.class, "收货地址");
        remakeView(addresses);
        tap(addresses, R.id.tv_business_gen);
        // The add-address dialog's title is read through its window's decor view.
        assertEquals("增加收货地址", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void identityNeedsBothFieldsThenVerifiesTheUser() {
        // User 3 starts unverified, as the first assert shows.
        login("13800000003");
        Activity profile = open(Genral1Activity.class, "个人中心");
        assertEquals("未认证", text(profile, R.id.tv_id_login));
        tap(profile, R.id.ll_pid);
        Activity identity = next(profile);
        ((EditText) identity.findViewById(R.id.et_realname)).setText("王小明");
        // Only the real name is filled, so the confirm must give the empty-field toast and leave
        // the screen open.
        tap(identity, R.id.btn_confirm);
        assertEquals("真实姓名或身份证号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(identity.isFinishing());

        ((EditText) identity.findViewById(R.id.et_idcard)).setText("500101199001011234");
        tap(identity, R.id.btn_confirm);
        // Finishing the screen marks a successful submit; the label, preferences and server are
        // checked after it.
        waitUntil(identity::isFinishing);
        assertEquals("已认证", text(profile, R.id.tv_id_login));
        assertEquals("已实名认证", SPUtil.getPrefString(profile, "isComfirRealname", ""));
        assertEquals("王小明", SPUtil.getPrefString(profile, "realName", ""));
        String user = http("lguser?ln=13800000003", null);
        // The server record must show both isattest 1 and the entered name; the message passed to
        // assertTrue is the record itself.
        assertTrue(user, user.contains("\"isattest\":\"1\"") && user.contains("\"uname\":\"王小明\""));
    }

    @Test
    public void houseShowsTheUsersRoomAndChangesIt() {
        login("13800000003");
        Activity house = open(Genral1Activity.class, "房屋信息");
        // The user's house loads asynchronously, so the community text is awaited first.
        waitUntil(() -> text(house, R.id.tv_community).equals("翠湖花园小区"));
        assertEquals("A区3栋502", text(house, R.id.tv_room));
        assertEquals("租户", text(house, R.id.tv_utype));

        pick(house, R.id.tv_community, 0);
        // Choosing another community clears the room chosen before.
        assertEquals("", text(house, R.id.tv_room));
        // Room index 2 of the new community is expected to be saved on the server as room id 103.
        pick(house, R.id.tv_room, 2);
        // Type index 1 is expected to reach the server as utype 02 and to be stored locally as 家人.
        pick(house, R.id.tv_utype, 1);
        tap(house, R.id.btn_confirm);
        waitUntil(house::isFinishing);
        assertTrue(http("getroom?userid=3", null).contains("\"id\":\"103\""));
        assertTrue(http("lguser?ln=13800000003", null).contains("\"utype\":\"02\""));
        assertEquals("家人", SPUtil.getPrefString(house, "utype", ""));
    }
}
