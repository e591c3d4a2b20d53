/*
 * Robolectric tests of the 我的 tab of MainActivity for user 1: profile texts, counts, the unread
 * red dot, messages, invite code, static pages and logout. mineTab() logs in, starts MainActivity
 * from the intent login returns, selects tab 3 and waits for the counts to load. The field main is
 * set there, and tab() and redPoint() read through it, so both work only after mineTab().
 */
package com.pelnevik.wangwei.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.login.LoginActivity;
import com.pelnevik.wangwei.login.bean.UnReadMsg;
import com.pelnevik.wangwei.util.normal.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTestBase {

    /**
     * Controller of the MainActivity started by mineTab; the later helpers and
     * messagesShowNewestFirstAndAreReadOnceShown use it.
     */
    private ActivityController<MainActivity> main;

    /** User 1 (one unread message) on the 我的 tab, its counts loaded and no loading dialog left. */
    private MainActivity mineTab() {
        main = controller(MainActivity.class, login("13800000001"));
        tab(3).performClick();
        // tv_jf reaching 28 marks the counts as loaded; the loading dialog must also be gone or
        // never shown.
        waitUntil(() -> text(main.get(), R.id.tv_jf).equals("28")
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        return main.get();
    }

    private View tab(int index) {
        // The tab row is child 1 of enb_main, and each of its children is one tab in order.
        return ((ViewGroup) ((ViewGroup) main.get().findViewById(R.id.enb_main)).getChildAt(1)).getChildAt(index);
    }

    private int redPoint() {
        // Within a tab view, child 1 is its red point.
        return ((ViewGroup) tab(3)).getChildAt(1).getVisibility();
    }

    @Test
    public void tabShowsTheProfileTheCountsAndTheRedPoint() {
        MainActivity activity = mineTab();
        assertEquals("幸福张阿姨", text(activity, R.id.tv_name_mine));
        assertEquals("已实名认证", text(activity, R.id.tv_confirm_mine));
        assertEquals("业主>", text(activity, R.id.tv_status));
        assertEquals("1", text(activity, R.id.tv_tz));
        assertEquals("2", text(activity, R.id.tv_pl));
        assertEquals("1", text(activity, R.id.tv_wd));
        // The dot is visible because user 1 has one unread message.
        assertEquals(View.VISIBLE, redPoint());
    }

    @Test
    public void messagesShowNewestFirstAndAreReadOnceShown() {
        MainActivity activity = mineTab();
        tap(activity, R.id.ll_wdxx_mine);
        Activity messages = next(activity);
        ListView list = messages.findViewById(R.id.lv_msg);
        // Waits until the list has loaded and the server no longer has any message with isread 0,
        // so showing them marks them read.
        waitUntil(() -> list.getAdapter() != null && !http("GetMessage?userid=1", null).contains("\"isread\":\"0\""));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("老李 评论了你的帖子《小区里的腊梅开了》：真好看，明天也去看看。", ((UnReadMsg) list.getAdapter().getItem(0)).getCentent());
        assertEquals("小王 回复了你的评论：原来如此，谢谢！", ((UnReadMsg) list.getAdapter().getItem(1)).getCentent());

        messages.finish();
        // Pausing and resuming MainActivity makes the tab load its counts again.
        main.pause().resume();
        waitUntil(() -> text(activity, R.id.tv_wd).equals("0"));
        assertEquals(View.GONE, redPoint());
    }

    @Test
    public void inviteCodeIsTheUsersOwnOnEveryCall() {
        MainActivity activity = mineTab();
        tap(activity, R.id.tv_invite_code);
        Activity first = next(activity);
        waitUntil(() -> !text(first, R.id.tv_yqm).isEmpty());
        String code = text(first, R.id.tv_yqm);
        // The code must be six uppercase letters or digits.
        assertTrue(code, code.matches("[A-Z0-9]{6}"));
        tap(activity, R.id.tv_invite_code);
        Activity second = next(activity);
        waitUntil(() -> !text(second, R.id.tv_yqm).isEmpty());
        // Opening the invite screen a second time must give the same code.
        assertEquals(code, text(second, R.id.tv_yqm));
    }

    @Test
    public void staticPagesOpen() {
        MainActivity activity = mineTab();
        // rows[i] is expected to open the page titled titles[i].
        int[] rows = {R.id.ll_wdcw_mine, R.id.ll_gywm_mine, R.id.ll_yszc_mine};
        String[] titles = {"我的车位", "关于我们", "用户协议和隐私政策声明"};
        for (int i = 0; i < rows.length; i++) {
            tap(activity, rows[i]);
            assertEquals(titles[i], text(next(activity), R.id.tv_title_gen));
        }
        Activity binding = open(Genral3Activity.class, "三方绑定");
        // The 三方绑定 page must put exactly one view into fl_container.
        assertEquals(1, ((ViewGroup) binding.findViewById(R.id.fl_container)).getChildCount());
    }

    @Test
    public void logoutClearsTheKeysKeepsTheConsentAndReturnsToLogin() {
        MainActivity activity = mineTab();
        tap(activity, R.id.btn_exit);
        assertTrue(activity.isFinishing());
        assertEquals("", SPUtil.getPrefString(activity, "uid", ""));
        assertEquals("", SPUtil.getPrefString(activity, "phoneNumber", ""));
        Activity login = next(activity);
        assertTrue(login instanceof LoginActivity);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // isFirstLogin stays false after logout, so the consent given earlier is kept.
        assertFalse(SPUtil.getPrefBoolean(RuntimeEnvironment.getApplication(), "isFirstLogin", true));
        assertTrue(login.findViewById(R.id.et_phone) != null);
    }
}
