package com.pelnevik.wangwei.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.choujiang.ChouJiangActivity;
import com.pelnevik.wangwei.util.normal.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressLotteryTest extends MallTestBase {

    private ListView openAddresses() {
        ListView list = start(Genral1Activity.class, screen(Genral1Activity.class, "收货地址")).findViewById(R.id.lv_sq);
        waitUntil(() -> count(list) >= 0);
        return list;
    }

    @Test
    public void addressListShowsTheAddressesAndAddsOne() {
        login("1", "张秀英", "13800000001");
        ListView list = openAddresses();
        assertEquals(1, count(list));
        assertEquals("张秀英", rowText(list, 0, R.id.tv_name));

        tap((Activity) list.getContext(), R.id.tv_business_gen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("增加收货地址", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("13800000001", text(dialog.getWindow().getDecorView(), R.id.et_tel));
        ((EditText) dialog.findViewById(R.id.et_address)).setText("幸福家园小区2栋2单元301");
        tap(dialog.findViewById(R.id.btn_cancle));
        waitUntil(() -> count(list) == 2);
        assertEquals("增加地址成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("幸福家园小区2栋2单元301", rowText(list, 1, R.id.tv_address));
    }

    @Test
    public void editingAnAddressKeepsItsSex() {
        login("1", "张秀英", "13800000001");
        ListView list = openAddresses();
        tapRow(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修改收货地址", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_woman)).isChecked());
        ((EditText) dialog.findViewById(R.id.et_address)).setText("幸福家园小区1栋1单元102");
        tap(dialog.findViewById(R.id.btn_cancle));
        waitUntil(() -> "幸福家园小区1栋1单元102".equals(rowText(list, 0, R.id.tv_address)));
        assertEquals("修改地址成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("女", rowText(list, 0, R.id.tv_sex));
    }

    @Test
    public void deletedAddressIsGoneFromTheList() {
        login("1", "张秀英", "13800000001");
        ListView list = openAddresses();
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(list));
        assertEquals(0, count(openAddresses()));
    }

    @Test
    @Config(instrumentedPackages = "com.pelnevik.wangwei.choujiang") // its clock is then the test's
    public void lotteryAsksForAnAddressThenDrawsAndRecordsTheWin() {
        login("1", "张秀英", "13800000001");
        ChouJiangActivity lottery = start(ChouJiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChouJiangActivity.class));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("请选择你的获奖邮寄地址", text(picker.getWindow().getDecorView(), R.id.tv_title));
        ListView addresses = picker.findViewById(R.id.listview);
        waitUntil(() -> count(addresses) == 1 && text(lottery, R.id.tv_jf).equals("积分28")
                && text(lottery, R.id.tv1).contains("智能手机一部"));
        tapRow(addresses, 0);
        assertFalse(picker.isShowing());
        assertEquals("1", SPUtil.getPrefString(RuntimeEnvironment.getApplication(), "defAddressId", ""));
        assertEquals("温性提示:每次抽奖将消耗10个积分!", text(lottery, R.id.tv_notice));
        assertTrue(text(lottery, R.id.tv1).contains("剩余1件"));

        drawAt(lottery, 300);
        assertEquals(720 + 60, lottery.findViewById(R.id.id_lucky_turntable).getRotation(), 0.1);
        assertEquals("恭喜你获得五等奖，京东E卡200元一张！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        assertEquals("积分18", text(lottery, R.id.tv_jf));
        assertTrue(http("WinningList?userid=1", null).contains("购物卡200元一张"));
        assertTrue(http("GetPrizeinfo", null).contains("\"id\":\"5\",\"grade\":5,\"name\":\"购物卡200元一张\",\"count\":10,\"use\":1"));
        assertTrue(http("Integralsum?userid=1", null).contains("\"jfnum\":18"));
    }

    @Test
    public void drawRefusedWithTooFewPointsAndWinRefusedWhenThePrizeIsUsedUp() {
        login("3", "", "13800000003");
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "defAddressId", "1");
        ChouJiangActivity lottery = start(ChouJiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChouJiangActivity.class));
        waitUntil(() -> text(lottery, R.id.tv_notice).contains("10"));
        tap(lottery.findViewById(R.id.id_start_btn));
        assertEquals("积分不足,无法抽奖!", ShadowToast.getTextOfLatestToast());

        String win = "{\"mailid\":\"\",\"prizeid\":\"1\",\"userid\":\"2\"}";
        assertEquals("1", http("InitWinning", win));
        assertEquals("0", http("InitWinning", win));
        assertTrue(http("GetPrizeinfo", null).contains("\"count\":1,\"use\":1"));
        assertEquals(1, http("WinningList?userid=2", null).split("name").length - 1);
    }

    @Test
    public void winRecordsListTheUsersPrizes() {
        login("1", "张秀英", "13800000001");
        ListView list = start(Genral2Activity.class, screen(Genral2Activity.class, "我的中奖记录")).findViewById(R.id.lv_sq);
        waitUntil(() -> count(list) == 1);
        assertEquals("保温水杯一个", rowText(list, 0, R.id.tv_fs));
    }

    /** A draw at a time the lottery reads as that remainder of 10000 ms; the wheel turns 7 s. */
    private static void drawAt(ChouJiangActivity lottery, long remainder) {
        long now = SystemClock.uptimeMillis();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10000 - now % 10000 + remainder));
        String before = text(lottery, R.id.tv_jf);
        tap(lottery.findViewById(R.id.id_start_btn));
        waitUntil(() -> !before.equals(text(lottery, R.id.tv_jf)));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
    }
}
