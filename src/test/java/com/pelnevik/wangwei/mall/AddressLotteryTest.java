/*
 * Drives the address book, the prize wheel and the win records through their screens, then checks
 * both what the screens show and what the server reports over http. Each test logs in by writing
 * preferences, starts a screen, waits for its lists or labels to fill, and acts on it by taps or
 * by calling listeners directly. The wheel tests use drawAt, which moves the main looper to a
 * chosen point of a 10-second cycle, taps the start button and then steps frames 16 ms at a time
 * to measure the wheel. Some tests first change the server's tables through table().
 */
package com.pelnevik.wangwei.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.choujiang.ChouJiangActivity;
import com.pelnevik.wangwei.util.normal.SPUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
        // count gives -1 while the list has no adapter, so >= 0 holds as soon as any adapter is
        // set, even an empty one. The delete test needs this when it reopens a list with no rows.
        waitUntil(() -> count(list) >= 0);
        return list;
    }

    @Test
    public void addressListShowsTheAddressesAndAddsOne() {
        login("1", "张秀英", "13800000001");
        ListView list = openAddresses();
        assertEquals(1, count(list));
        assertEquals("张秀英", rowText(list, 0, R.id.tv_name));

        // Tapping tv_business_gen opens the add dialog, with its phone field filled from the phone
        // that login stored.
        tap((Activity) list.getContext(), R.id.tv_business_gen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("增加收货地址", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("13800000001", text(dialog.getWindow().getDecorView(), R.id.et_tel));
        ((EditText) dialog.findViewById(R.id.et_address)).setText("幸福家园小区2栋2单元301");
        // btn_cancle submits the dialog here: afterwards the list grows to two and the new address
        // is row 1.
        tap(dialog.findViewById(R.id.btn_cancle));
        waitUntil(() -> count(list) == 2);
        assertEquals("增加地址成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("幸福家园小区2栋2单元301", rowText(list, 1, R.id.tv_address));
    }

    @Test
    public void editingAnAddressKeepsItsSex() {
        login("1", "张秀英", "13800000001");
        ListView list = openAddresses();
        // Tapping a row opens the same dialog in edit mode, with the sex radio already set from
        // the stored address.
        tapRow(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修改收货地址", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_woman)).isChecked());
        ((EditText) dialog.findViewById(R.id.et_address)).setText("幸福家园小区1栋1单元102");
        tap(dialog.findViewById(R.id.btn_cancle));
        waitUntil(() -> "幸福家园小区1栋1单元102".equals(rowText(list, 0, R.id.tv_address)));
        assertEquals("修改地址成功！", ShadowToast.getTextOfLatestToast());
        // The sex column still reads female after saving, so the saved address keeps the sex that
        // was checked.
        assertEquals("女", rowText(list, 0, R.id.tv_sex));
    }

    @Test
    public void deletedAddressIsGoneFromTheList() {
        login("1", "张秀英", "13800000001");
        ListView list = openAddresses();
        // The long-click listener is called directly with a null view, so the handler has to work
        // from the position alone.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(list));
        // A newly started list is empty too, so the deletion holds beyond the first screen's
        // adapter.
        assertEquals(0, count(openAddresses()));
    }

    @Test
    @Config(instrumentedPackages = "com.pelnevik.wangwei.choujiang") // its clock is then the test's
    public void lotteryAsksForAnAddressThenDrawsAndRecordsTheWin() {
        // No defAddressId is stored yet, so the lottery opens by asking for a mailing address.
        login("1", "张秀英", "13800000001");
        ChouJiangActivity lottery = start(ChouJiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChouJiangActivity.class));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("请选择你的获奖邮寄地址", text(picker.getWindow().getDecorView(), R.id.tv_title));
        ListView addresses = picker.findViewById(R.id.listview);
        // Waits for three things that arrive separately: the picker's one address, the 28 points
        // and the prize list.
        waitUntil(() -> count(addresses) == 1 && text(lottery, R.id.tv_jf).equals("积分28")
                && text(lottery, R.id.tv1).contains("智能手机一部"));
        // Choosing the address closes the picker and stores its id as defAddressId, which
        // openLottery writes directly instead.
        tapRow(addresses, 0);
        assertFalse(picker.isShowing());
        assertEquals("1", SPUtil.getPrefString(RuntimeEnvironment.getApplication(), "defAddressId", ""));
        assertEquals("温性提示:每次抽奖将消耗10个积分!", text(lottery, R.id.tv_notice));
        assertTrue(text(lottery, R.id.tv1).contains("剩余1件"));

        // At remainder 300 the wheel ends at 780 degrees, which is two full turns plus 60. This is
        // the place the dialog then announces; 0.1 is the float tolerance.
        drawAt(lottery, 300, 1);
        assertEquals(720 + 60, lottery.findViewById(R.id.id_lucky_turntable).getRotation(), 0.1);
        assertEquals("恭喜你获得五等奖，京东E卡200元一张！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        // One draw costs 10 points, so 28 becomes 18 both on screen and on the server.
        assertEquals("积分18", text(lottery, R.id.tv_jf));
        assertTrue(http("WinningList?userid=1", null).contains("购物卡200元一张"));
        // Prize id 5 now shows use 1 of a count of 10, so the win was charged to that prize.
        assertTrue(http("GetPrizeinfo", null).contains("\"id\":\"5\",\"grade\":5,\"name\":\"购物卡200元一张\",\"count\":10,\"use\":1"));
        assertTrue(http("Integralsum?userid=1", null).contains("\"jfnum\":18"));
    }

    @Test
    public void drawRefusedWithTooFewPointsAndWinRefusedWhenThePrizeIsUsedUp() {
        // defAddressId is stored beforehand, as openLottery does, unlike the first lottery test,
        // which picks it in the dialog.
        login("3", "", "13800000003");
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "defAddressId", "1");
        ChouJiangActivity lottery = start(ChouJiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChouJiangActivity.class));
        // The notice holds the 10-point cost only once the lottery settings have come, so the tap
        // is not made before them.
        waitUntil(() -> text(lottery, R.id.tv_notice).contains("10"));
        tap(lottery.findViewById(R.id.id_start_btn));
        assertEquals("积分不足,无法抽奖!", ShadowToast.getTextOfLatestToast());

        // The same win is posted twice for user 2. The first post takes prize 1's single unit, and
        // the second gets "0" because count 1 is used up.
        String win = "{\"mailid\":\"\",\"prizeid\":\"1\",\"userid\":\"2\"}";
        assertEquals("1", http("InitWinning", win));
        assertEquals("0", http("InitWinning", win));
        assertTrue(http("GetPrizeinfo", null).contains("\"count\":1,\"use\":1"));
        // Splitting on "name" gives one more piece than there are matches: "a name b" gives 2
        // pieces, so 1 match. User 2 therefore has exactly one win listed.
        assertEquals(1, http("WinningList?userid=2", null).split("name").length - 1);
    }

    @Test
    public void winRecordsListTheUsersPrizes() {
        login("1", "张秀英", "13800000001");
        // The win records are the Genral2Activity list opened under its own title, and user 1 has
        // one win in it.
        ListView list = start(Genral2Activity.class, screen(Genral2Activity.class, "我的中奖记录")).findViewById(R.id.lv_sq);
        waitUntil(() -> count(list) == 1);
        assertEquals("保温水杯一个", rowText(list, 0, R.id.tv_fs));
    }

    @Test
    @Config(instrumentedPackages = "com.pelnevik.wangwei.choujiang")
    public void aDoubleTapDrawsOnceAndTheNextSpinTurnsOnWithoutAJump() {
        ChouJiangActivity lottery = openLottery();
        // Two taps made before the server answers must produce one draw, so the points fall only
        // once, from 28 to 18.
        drawAt(lottery, 600, 2);
        assertTrue(http("Integralsum?userid=1", null).contains("\"jfnum\":18"));
        // The next spin's largest turn in one frame stays under 45 degrees, so the wheel goes on
        // from where it stopped without a jump.
        assertTrue(drawAt(lottery, 600, 1) < 45);
        assertEquals("积分8", text(lottery, R.id.tv_jf));
        assertTrue(http("Integralsum?userid=1", null).contains("\"jfnum\":8"));
    }

    @Test
    @Config(instrumentedPackages = "com.pelnevik.wangwei.choujiang")
    public void aWinIsRecordedOnceWhenTheListIsLateOrAGradeIsSharedOrMissing() {
        // table hands back the server's prize array, and the edits below change what the lottery
        // draws against.
        JsonArray prizes = table("prizes");
        // deepCopy keeps the id change off the original. The copy of index 4 keeps that prize's
        // grade, so two prizes share one grade.
        JsonObject twin = prizes.get(4).getAsJsonObject().deepCopy();
        twin.addProperty("id", "6");
        prizes.add(twin);
        // The copy was appended at the end, so removing index 3 leaves it in place.
        prizes.remove(3); // no prize of grade 4
        ChouJiangActivity lottery = openLottery();
        ReflectionHelpers.setField(lottery, "jps", null); // as if the list shown had not come yet
        drawAt(lottery, 300, 1);
        assertEquals("恭喜你获得五等奖，京东E卡200元一张！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        // The card appears in exactly one record, even though two prizes now share grade five.
        assertEquals(1, http("WinningList?userid=1", null).split("购物卡").length - 1);
        assertTrue(http("Integralsum?userid=1", null).contains("\"jfnum\":18"));

        // A second draw at remainder 150 is charged and adds one more record, two in all.
        drawAt(lottery, 150, 1);
        assertEquals("积分8", text(lottery, R.id.tv_jf));
        assertEquals(2, http("WinningList?userid=1", null).split("name").length - 1);
    }

    @Test
    public void noLotteryConfiguredRefusesTheDrawWithoutAReadError() {
        // Removing entry 0 of lotteries leaves the lottery without its settings.
        table("lotteries").remove(0);
        ChouJiangActivity lottery = openLottery();
        tap(lottery.findViewById(R.id.id_start_btn));
        assertEquals("未配置抽奖信息，无法抽奖！", ShadowToast.getTextOfLatestToast());
        // Exactly one toast was shown, so the refusal does not come with a second toast for a
        // failed read.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private static JsonArray table(String name) {
        // Calls the server's table method by reflection and returns the array that method returns.
        return ReflectionHelpers.callInstanceMethod(server, "table", ClassParameter.from(String.class, name));
    }

    /** The lottery of user 1 (28 points, address 1), once its points and prizes are shown. */
    private ChouJiangActivity openLottery() {
        login("1", "张秀英", "13800000001");
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "defAddressId", "1");
        ChouJiangActivity lottery = start(ChouJiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChouJiangActivity.class));
        waitUntil(() -> text(lottery, R.id.tv_jf).equals("积分28") && text(lottery, R.id.tv1).contains("智能手机一部"));
        return lottery;
    }

    /**
     * A draw at a time the lottery reads as that remainder of 10000 ms, of that many taps before
     * the server answers; the wheel turns 7 s. Gives the largest turn of the wheel in a frame.
     */
    private static float drawAt(ChouJiangActivity lottery, long remainder, int taps) {
        waitUntil(() -> text(lottery, R.id.tv_notice).contains("10")); // the lottery itself has come
        long now = SystemClock.uptimeMillis();
        // Moves the clock to the next multiple of 10000 plus the remainder. For example, now 23450
        // gives 10000 − 3450 + 300 = 6850 ms of idling, which lands on 30300, whose remainder is
        // 300.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10000 - now % 10000 + remainder));
        String before = text(lottery, R.id.tv_jf);
        ShadowChoreographer.setPaused(true); // frames come only as the clock is moved on
        // All taps are made one right after another while the monitor of server is held.
        synchronized (server) {
            for (int i = 0; i < taps; i++) {
                tap(lottery.findViewById(R.id.id_start_btn));
            }
        }
        // A change in the points label marks the server's answer, and comparing with the text read
        // before the taps needs no known value.
        waitUntil(() -> !before.equals(text(lottery, R.id.tv_jf)));
        View wheel = lottery.findViewById(R.id.id_lucky_turntable);
        float largest = 0;
        // 8000 ms in 16 ms frames covers the 7 s turn with room to spare.
        for (int ms = 0; ms < 8000; ms += 16) {
            float last = wheel.getRotation();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            // Folds the change to the shorter way round. Going from 350 to 10 gives |−340| % 360 =
            // 340, then min(340, 20) = 20.
            float step = Math.abs(wheel.getRotation() - last) % 360;
            largest = Math.max(largest, Math.min(step, 360 - step));
        }
        return largest;
    }
}
