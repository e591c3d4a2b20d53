/*
 * Walks the service directory and the points mall as a user would. One path goes from the main
 * screen's services tab to a category, a provider and its call button; the other goes from the
 * mall's goods and categories to a redeem dialog. Checks pair what each screen shows with what the
 * server reports afterwards over http. detailOf opens the mall, picks a category and an item and
 * returns the intent for its detail screen, while openRedeemDialog taps redeem and waits until the
 * address dialog has loaded its one address. Other tests change the server's provider table or
 * recreate screens to see that their state comes back.
 */
package com.pelnevik.wangwei.mall;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.fragments.supermarket.Fragment_supermarket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesMallTest extends MallTestBase {

    @Test
    public void servicesTabOpensACategoryAProviderAndCallsIt() {
        login("1", "张秀英", "13800000001");
        MainActivity main = start(MainActivity.class, new Intent());
        // Child 1 of enb_main holds the tab buttons. Tapping its second child shows the services
        // fragment, which is then found among the fragments by its type.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.enb_main)).getChildAt(1);
        tap(tabs.getChildAt(1));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Fragment_supermarket).findFirst().get().getView();
        GridView grid = tab.findViewById(R.id.gv_fw);
        waitUntil(() -> count(grid) == 3);
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.netConvenientBanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("家政保洁", rowText(grid, 0, R.id.tv_name));

        tapRow(grid, 0);
        // The category tap only records an intent, and the test starts the providers screen from
        // it, so the screen gets the title and name extras exactly as the app set them.
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals("便民服务", category.getStringExtra("title"));
        Genral1Activity providers = start(Genral1Activity.class, category);
        assertEquals("家政保洁", text(providers, R.id.tv_title_gen));
        ListView list = providers.findViewById(R.id.lv_sq);
        waitUntil(() -> count(list) == 1);
        assertEquals("洁家家政服务部", rowText(list, 0, R.id.tv_a));

        tapRow(list, 0);
        Genral3Activity detail = start(Genral3Activity.class, shadowOf(providers).getNextStartedActivity());
        assertEquals("服务详情", text(detail, R.id.tv_title_gen));
        assertEquals("洁家家政服务部", text(detail, R.id.tv_title));
        assertEquals("保洁每小时40元", text(detail, R.id.tv_ctime));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_picture1).getVisibility());
        tap(detail.findViewById(R.id.btn_cjhd));
        // The call button sends ACTION_CALL with a tel: URI for the provider's number.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02300000001", call.getDataString());
    }

    @Test
    public void mallShowsPointsCategoriesAndGoodsAndOpensTheRules() {
        login("1", "张秀英", "13800000001");
        Genral3Activity mall = start(Genral3Activity.class, screen(Genral3Activity.class, "积分商城"));
        GridView goods = mall.findViewById(R.id.gv_fw);
        waitUntil(() -> count(goods) == 2);
        // tv_confirm_mine shows user 1's 28 points.
        assertEquals("28", text(mall, R.id.tv_confirm_mine));
        assertEquals("洗衣液2升装", rowText(goods, 0, R.id.tv_a));

        // The category strip's entries sit inside its first child. Tapping the second entry
        // switches the type label and reloads the grid.
        ViewGroup types = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.hlv_sqhd)).getChildAt(0);
        assertEquals(2, types.getChildCount());
        tap(types.getChildAt(1));
        assertEquals("粮油副食", text(mall, R.id.tv_type));
        // The wait is on the first item's name because the count is 2 both before and after the
        // switch, so the count alone would not show the reload.
        waitUntil(() -> "东北大米5公斤".equals(rowText(goods, 0, R.id.tv_a)));
        assertEquals(2, count(goods));

        tap(mall.findViewById(R.id.hqjf));
        // The rules link only starts a screen titled for the points rules.
        assertEquals("积分规则", shadowOf(mall).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void redeemingTakesThePointsAndRecordsTheExchange() {
        login("1", "张秀英", "13800000001");
        Genral3Activity mall = start(Genral3Activity.class, screen(Genral3Activity.class, "积分商城"));
        GridView goods = mall.findViewById(R.id.gv_fw);
        waitUntil(() -> count(goods) == 2);
        // Item 1 of the default category costs 15 points.
        tapRow(goods, 1);
        Genral1Activity detail = start(Genral1Activity.class, shadowOf(mall).getNextStartedActivity());
        assertEquals("抽纸一提", text(detail, R.id.tv_name));
        assertEquals("15", text(detail, R.id.tv_jf));

        Dialog dialog = openRedeemDialog(detail);
        assertEquals("兑换抽纸一提", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        // Confirming with no address chosen is refused with a toast, and the dialog is used again
        // right after.
        dialog.findViewById(R.id.btn_cancle).performClick();
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());
        tapRow(dialog.findViewById(R.id.listview), 0);
        dialog.findViewById(R.id.btn_cancle).performClick();
        waitUntil(() -> "兑换成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The still-open mall screen updates to 28 − 15 = 13 without being restarted.
        waitUntil(() -> "13".equals(text(mall, R.id.tv_confirm_mine)));

        ListView exchanges = start(Genral2Activity.class, screen(Genral2Activity.class, "我的兑换")).findViewById(R.id.lv_sq);
        waitUntil(() -> count(exchanges) == 1);
        assertEquals("已兑换物品:  抽纸一提", rowText(exchanges, 0, R.id.tv_title));
        assertEquals("幸福家园小区1栋1单元101", rowText(exchanges, 0, R.id.address));
        // On the server, the item's stock fell to 19 and the exchange log holds the 15 points.
        assertTrue(http("MallGoodsList?type=1180200", null).contains("\"instock\":19"));
        assertTrue(http("pointsexlist?userid=1", null).contains("\"num\":15"));
    }

    @Test
    public void redeemingIsRefusedWhenPointsOrStockFallShort() {
        login("3", "", "13800000003");
        // User 3 is refused straight from the redeem button, for lack of points.
        Genral1Activity poor = start(Genral1Activity.class, detailOf(0, 1));
        tap(poor.findViewById(R.id.btn_cjhd));
        waitUntil(() -> "积分不足,无法兑换！".equals(ShadowToast.getTextOfLatestToast()));

        // the last one in stock: the second try, from the same screen, finds none left
        login("1", "张秀英", "13800000001");
        // Item 1 of the second category is the last in stock. Two dialogs are opened in turn from
        // one screen, so the second one no longer matches the server.
        Genral1Activity oil = start(Genral1Activity.class, detailOf(1, 1));
        redeem(openRedeemDialog(oil), "兑换成功!");
        redeem(openRedeemDialog(oil), "兑换失败，请稍后再试！");
        // Only the successful redeem was charged, 28 to 18, and only one exchange record exists.
        assertTrue(http("Integralsum?userid=1", null).contains("\"jfnum\":18"));
        assertEquals(1, http("pointbyuser?userid=1", null).split("productname").length - 1);

        // points spent on the wheel while the dialog is open
        Dialog dialog = openRedeemDialog(start(Genral1Activity.class, detailOf(0, 1)));
        // Spending 10 points on the server while the dialog is open leaves 8, which is less than
        // the item's 15, so the confirm then fails.
        assertEquals("1", http("Initpoint", "{\"num\":\"10\",\"userid\":\"1\"}"));
        redeem(dialog, "兑换失败，请稍后再试！");
        assertTrue(http("Integralsum?userid=1", null).contains("\"jfnum\":8"));
        // Neither the points nor the item's stock of 20 moved for the refused redeem.
        assertTrue(http("MallGoodsList?type=1180200", null).contains("\"instock\":20"));
    }

    @Test
    public void aProviderWithoutAPictureDoesNotShowTheRecycledRowsPicture() {
        // The third provider is moved into this category and loses its picture, which gives a list
        // of two where only the first row has an image.
        JsonArray providers = ReflectionHelpers.callInstanceMethod(server, "table", ClassParameter.from(String.class, "providers"));
        JsonObject locks = providers.get(2).getAsJsonObject();
        locks.addProperty("type", "1186001");
        locks.remove("imgurl");
        ListView list = start(Genral1Activity.class, services()).findViewById(R.id.lv_sq);
        waitUntil(() -> count(list) == 2);
        // Row 0 is bound fresh, and the test waits until its picture has loaded.
        View row = list.getAdapter().getView(0, null, list);
        ImageView picture = row.findViewById(R.id.iv_pic);
        waitUntil(() -> picture.getDrawable() != null);
        // Binding the same view again for row 1 works as ListView recycling does, so the image
        // left from row 0 has to be cleared.
        list.getAdapter().getView(1, row, list);
        assertNull(picture.getDrawable()); // the layout's: a background alone
    }

    @Test
    public void detailScreensAndTheMallSurviveBeingMadeAgain() {
        login("1", "张秀英", "13800000001");
        // The controller lets the activity be recreated as after a configuration change. Idling
        // the main looper then lets the new screen fill in its data.
        ActivityController<Genral1Activity> goods = controller(Genral1Activity.class, detailOf(0, 1));
        goods.recreate();
        shadowOf(getMainLooper()).idle();
        assertEquals("抽纸一提", text(goods.get(), R.id.tv_name));

        ListView list = start(Genral1Activity.class, services()).findViewById(R.id.lv_sq);
        waitUntil(() -> count(list) == 1);
        tapRow(list, 0);
        // The service detail intent comes from tapping the provider in the live list, so it
        // carries what the list put into it.
        ActivityController<Genral3Activity> service = controller(Genral3Activity.class, shadowOf((Genral1Activity) list.getContext()).getNextStartedActivity());
        service.recreate();
        shadowOf(getMainLooper()).idle();
        assertEquals("保洁每小时40元", text(service.get(), R.id.tv_ctime));

        // the mall's view made again, as when it comes back from the back stack
        Genral3Activity mall = start(Genral3Activity.class, screen(Genral3Activity.class, "积分商城"));
        waitUntil(() -> count(mall.findViewById(R.id.gv_fw)) == 2);
        // remakeView rebuilds the mall's view, and the points label has to be visible again
        // afterwards.
        remakeView(mall);
        assertEquals(View.VISIBLE, mall.findViewById(R.id.tv_confirm_mine).getVisibility());
    }

    private static Intent services() {
        // Opens the provider list of one category directly, without going through the services
        // tab.
        return screen(Genral1Activity.class, "便民服务").putExtra("name", "家政保洁").putExtra("typeId", "1186001");
    }

    /** The detail screen of an item of that category (0: the default one), as the mall opens it. */
    private Intent detailOf(int category, int position) {
        Genral3Activity mall = start(Genral3Activity.class, screen(Genral3Activity.class, "积分商城"));
        GridView goods = mall.findViewById(R.id.gv_fw);
        waitUntil(() -> count(goods) > 0);
        // For a category other than 0, tapping its entry replaces the grid's adapter. Waiting for
        // a different adapter object keeps tapRow from hitting the old category's items.
        if (category > 0) {
            Object shown = goods.getAdapter();
            tap(((ViewGroup) ((ViewGroup) mall.findViewById(R.id.hlv_sqhd)).getChildAt(0)).getChildAt(category));
            waitUntil(() -> goods.getAdapter() != shown);
        }
        tapRow(goods, position);
        // The caller starts the detail screen from the returned intent, with start or with
        // controller.
        return shadowOf(mall).getNextStartedActivity();
    }

    private static Dialog openRedeemDialog(Genral1Activity detail) {
        tap(detail.findViewById(R.id.btn_cjhd));
        // The dialog counts as ready only when it is showing and its address list holds exactly
        // one row, which is user 1's single address.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.listview) != null && count(d.findViewById(R.id.listview)) == 1;
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void redeem(Dialog dialog, String toast) {
        // Clearing earlier toasts lets the wait below match only a toast from this attempt.
        ShadowToast.reset();
        tapRow(dialog.findViewById(R.id.listview), 0);
        dialog.findViewById(R.id.btn_cancle).performClick();
        // The dialog closes as soon as confirm is clicked, before the outcome is known, whether
        // the redeem then succeeds or not.
        assertFalse(dialog.isShowing());
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }
}
