/*
 * Robolectric tests that drive MainActivity as user 1, which HomeScreens' @Before sets, and then
 * the screens its home tab opens. home() waits until the activities row has an adapter. Tests that
 * need other data first edit the server's tables while holding the server's monitor, and only then
 * start a screen. Each tap that starts a screen is checked and continued through follow(), which
 * asserts the target class and the "title" extra before starting it. Replies arrive
 * asynchronously, so list contents are read through loaded() or waitUntil. Some state no view
 * shows is read by reflection: BaseFragment's lazy flag, the tab bar's fragment list, a
 * picture-slot list and the request manager's subscriber list.
 */
package com.pelnevik.wangwei.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.choujiang.ChouJiangActivity;
import com.pelnevik.wangwei.fragments.Fragment_list;
import com.pelnevik.wangwei.fragments.main.Fragment_main;
import com.pelnevik.wangwei.fragments.main.Fragment_wyjf;
import com.pelnevik.wangwei.fragments.main.Fragment_xqaf;
import com.pelnevik.wangwei.fragments.main.Fragment_zhkm;
import com.pelnevik.wangwei.fragments.main.JianKongActivity;
import com.pelnevik.wangwei.fragments.main.bean.SqhdBean;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;
import com.pelnevik.wangwei.util.http.MyRequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

import rx.Subscriber;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs and the home tab's jobs, started from MainActivity as after login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends HomeScreens {

    /**
     * The pager is the banner view's first child. The cast fails if another view sits at index 0.
     */
    static ViewPager banner(MainActivity main) {
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.netConvenientBanner)).getChildAt(0);
    }

    /**
     * The adapter must hold at least one row and its rows must be XwzxBean, or getItem(0) or the
     * cast fails.
     */
    static String firstTitle(Adapter news) {
        return ((XwzxBean) news.getItem(0)).getTitle();
    }

    /**
     * Returns the fragment that Genral screens place in fl_container, or null before one is added.
     */
    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Whether BaseFragment has run the fragment's onLazyLoad. */
    static boolean lazyLoaded(Fragment tab) {
        // The field is looked up on BaseFragment itself, so this works for any subclass. A renamed
        // field becomes an AssertionError with its cause attached, failing the test.
        try {
            Field loaded = BaseFragment.class.getDeclaredField("isLazyLoaded");
            loaded.setAccessible(true);
            return loaded.getBoolean(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachTabShowsItsFragmentLoadedOnFirstShowAndBackSendsTheAppToTheBackground() {
        MainActivity main = home();
        // The list is a private field of the tab bar. The loop below takes its order to match the
        // order of the buttons in the tab row.
        List<Fragment> tabs = ReflectionHelpers.getField(main.findViewById(R.id.enb_main), "fragmentList");
        // The tab buttons are the children of the bar's second child, and button i selects
        // fragment i.
        ViewGroup tabRow = (ViewGroup) ((ViewGroup) main.findViewById(R.id.enb_main)).getChildAt(1);
        assertTrue(tabs.get(0) instanceof Fragment_main && tabs.get(0).isVisible());
        // Tab 0 is skipped because home() has already shown it. Tabs 1 to 3 must still be unloaded
        // when they are first tapped.
        for (int i = 1; i < 4; i++) {
            assertFalse(lazyLoaded(tabs.get(i)));
            tap(tabRow.getChildAt(i));
            for (int j = 0; j < 4; j++) {
                // Exactly one fragment is visible, the tapped one. The message names the pair that
                // failed, for example "tab 2 shows 0".
                assertEquals("tab " + i + " shows " + j, i == j, tabs.get(j).isVisible());
            }
            assertTrue(lazyLoaded(tabs.get(i)));
        }
        // The back key must be consumed (true) and must send the task to the background instead of
        // finishing the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void dashboardShowsProfileNewsNoticesBannerActivitiesAndAPullDownReloadsIt() {
        // The expected counts of 3 news rows, 2 notices, 2 banner pages and 3 activities all come
        // from the server's seed data.
        MainActivity main = home();
        assertEquals("幸福张阿姨", text(main, R.id.id_nickname));
        Adapter news = loaded(main, R.id.slv_zxzx);
        assertEquals(3, news.getCount());
        assertEquals("冬季供暖温馨提示", firstTitle(news));
        assertEquals("关于12月20日停水的通知", firstTitle(loaded(main, R.id.slv_sqtz)));
        assertEquals(2, loaded(main, R.id.slv_sqtz).getCount());
        assertEquals(2, banner(main).getAdapter().getCount());
        assertEquals(3, hlv(main, R.id.hlv_sqhd).getAdapter().getCount());

        // This is the same monitor that every table edit in these tests holds.
        synchronized (server) {
            // The added row has the same type value as the other news rows, so the reload picks it
            // up.
            table("inquiries").add(JsonParser.parseString("{\"id\":\"9\",\"type\":\"1181004\",\"title\":\"新的一条资讯\","
                    + "\"ctime\":\"2026-12-17 08:00:00\",\"centent\":\"<p>内容</p>\"}"));
        }
        // This is the same gesture as pull(): a down event at y=10, then an up event 100 dp lower
        // after 300 ms. At density 2, pull is 200 px, so the up event lands at y=210.
        View page = main.findViewById(R.id.myScrollView);
        long now = SystemClock.uptimeMillis();
        float pull = 100 * main.getResources().getDisplayMetrics().density;
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 50, 10 + pull, 0));
        // The reload is asynchronous. Afterwards the new row comes first while the list still
        // holds three rows.
        waitUntil(() -> "新的一条资讯".equals(firstTitle(loaded(main, R.id.slv_zxzx))));
        assertEquals(3, loaded(main, R.id.slv_zxzx).getCount());
    }

    @Test
    public void anEmptyBannerShowsTheNoDataToast() {
        synchronized (server) {
            JsonArray banners = table("banners");
            // Every banner row is removed, so the first home load gets an empty list and shows the
            // no-data toast.
            while (banners.size() > 0) {
                banners.remove(0);
            }
        }
        home();
        assertEquals("未添加数据！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBannerPageWithALinkOpensItAndOneWithoutDoesNothing() {
        MainActivity main = home();
        ViewPager pager = banner(main);
        // This gives the pager an exact 1080×400 size and lays it out, so its page views have
        // bounds before they are tapped.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        tap(pager.getChildAt(1));
        // The second page's row has no link, so tapping it must start nothing, and
        // getNextStartedActivity returns null.
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(pager.getChildAt(0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // getNextStartedActivity removes each Intent as it reads it, so this reads the Intent
        // queued by the tap on the first page.
        assertEquals("https://www.example.com/", intent.getDataString());
    }

    @Test
    public void newsAndNoticesOpenTheirDetailAndTheirMoreListsOpenTheSameDetail() {
        MainActivity main = home();
        tapRow(main.findViewById(R.id.slv_zxzx), 0);
        Genral3Activity detail = follow(main, Genral3Activity.class, "最新资讯");
        assertEquals("冬季供暖温馨提示", text(detail, R.id.tv_title));
        assertTrue(text(detail, R.id.tv_content).startsWith("本小区已于12月1日开始供暖"));
        // The first news row has pictures, so the picture strip shows. Row 2 of the full list has
        // none, and its strip must be GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_pictures_sq).getVisibility());
        // The "more" list opens a Genral2Activity. Its rows open the same detail screen, with the
        // same title, as the home rows do.
        tap(main, R.id.zxzx_more_main);
        Genral2Activity news = follow(main, Genral2Activity.class, "最新资讯");
        assertEquals(3, loaded(news, R.id.lv_sq).getCount());
        tapRow(news.findViewById(R.id.lv_sq), 2);
        detail = follow(news, Genral3Activity.class, "最新资讯");
        assertEquals("垃圾分类知识问答", text(detail, R.id.tv_title));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pictures_sq).getVisibility());

        tapRow(main.findViewById(R.id.slv_sqtz), 0);
        assertEquals("关于12月20日停水的通知", text(follow(main, Genral3Activity.class, "社区通知"), R.id.tv_title));
        tap(main, R.id.sqtz_more_main);
        Genral2Activity notices = follow(main, Genral2Activity.class, "社区通知");
        assertEquals(2, loaded(notices, R.id.lv_sq).getCount());
        tapRow(notices.findViewById(R.id.lv_sq), 1);
        assertEquals("电梯年度检验安排", text(follow(notices, Genral3Activity.class, "社区通知"), R.id.tv_title));
    }

    /**
     * Taps the given position in the activities row and expects a Genral3Activity titled 社区活动.
     */
    Genral3Activity openActivity(MainActivity main, int position) {
        tapItem(hlv(main, R.id.hlv_sqhd), position);
        return follow(main, Genral3Activity.class, "社区活动");
    }

    @Test
    public void signingUpCountsBumpsTheShownCountAndRefreshesTheHomeTab() {
        MainActivity main = home();
        Genral3Activity detail = openActivity(main, 0);
        assertEquals("邻里迎新年联欢会", text(detail, R.id.tv_title));
        assertEquals("12", text(detail, R.id.tv_count_bm));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_picture1).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_picture2).getVisibility());

        // A sign-up raises the detail's count from 12 to 13. The home tab refreshes on its own, so
        // its adapter's first item is awaited rather than read at once.
        tap(detail, R.id.btn_cjhd);
        waitUntil(() -> "报名成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13", text(detail, R.id.tv_count_bm));
        // The bean's count is awaited first, because tv_count shows it only after the refreshed
        // adapter arrives.
        waitUntil(() -> "13".equals(((SqhdBean) hlv(main, R.id.hlv_sqhd).getAdapter().getItem(0)).getBmrs()));
        assertEquals("已报名人数： 13", text(main, R.id.tv_count));
    }

    @Test
    public void aSecondSignUpAndAFullActivityAreRefused() {
        MainActivity main = home();
        Genral3Activity detail = openActivity(main, 1);
        // The first sign-up succeeds. The second by the same user is refused with a toast, and the
        // count stays at the value after the first sign-up.
        tap(detail, R.id.btn_cjhd);
        waitUntil(() -> "报名成功！".equals(ShadowToast.getTextOfLatestToast()));
        tap(detail, R.id.btn_cjhd);
        waitUntil(() -> "失败,您已报名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9", text(detail, R.id.tv_count_bm));

        // Row 2 is already at its limit of 30, so the sign-up is refused and the count does not
        // change.
        Genral3Activity full = openActivity(main, 2);
        assertEquals("30", text(full, R.id.tv_count_bm));
        tap(full, R.id.btn_cjhd);
        waitUntil(() -> "失败,报名人数已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30", text(full, R.id.tv_count_bm));
    }

    @Test
    public void smartTilesOpenTheirPagesAndTheFirstCameraOpensTheMonitoringScreen() {
        MainActivity main = home();
        // Each tile must open its screen with the expected title and place the expected fragment
        // in fl_container.
        tap(main, R.id.ll_zhkm);
        assertTrue(shown(follow(main, Genral3Activity.class, "智慧开门")) instanceof Fragment_zhkm);
        tap(main, R.id.ll_wyjf);
        assertTrue(shown(follow(main, Genral2Activity.class, "物业缴费")) instanceof Fragment_wyjf);
        tap(main, R.id.ll_ycs);
        assertTrue(shown(follow(main, Genral3Activity.class, "智慧停车")) instanceof Fragment_xqaf);

        tap(main, R.id.ll_zhjk);
        Genral3Activity cameras = follow(main, Genral3Activity.class, "智慧监控");
        tap(cameras, R.id.iv_jk1);
        // The camera screen is started without a title extra, so follow() checks that the extra is
        // null.
        JianKongActivity camera = follow(cameras, JianKongActivity.class, null);
        assertEquals("监控画面一", text(camera, R.id.tv_title_jk));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.iv_video_jk).getVisibility());
        // The back icon must finish the camera screen.
        tap(camera, R.id.iv_back_jk);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void homeCategoriesOpenTheirArticlesAndAnArticleItsDetail() {
        MainActivity main = home();
        tap(main, R.id.ll_qb_jzyc);
        // The "all" tile opens the category grid of 3 entries. Category 1 opens a Genral2Activity
        // titled 家在永川, whose header shows the category name.
        Genral1Activity categories = follow(main, Genral1Activity.class, "社会公益");
        assertEquals(3, loaded(categories, R.id.gv_jzyc).getCount());
        tapRow(categories.findViewById(R.id.gv_jzyc), 1);
        Genral2Activity articles = follow(categories, Genral2Activity.class, "家在永川");
        assertEquals("便民知识", text(articles, R.id.tv_title_gen));
        assertEquals(1, loaded(articles, R.id.lv_sq).getCount());
        tapRow(articles.findViewById(R.id.lv_sq), 0);
        assertEquals("冬季用电安全小常识", text(follow(articles, Genral3Activity.class, "便民知识"), R.id.tv_title));
    }

    @Test
    public void otherTilesOpenTheMallLotteryAndRepairScreensAndTilesWithoutATargetNothing() {
        MainActivity main = home();
        tap(main, R.id.ll_sqgy_jzyc);
        // Each tap's Intent is read and removed before the next tap. So the final null shows that
        // the last tile started nothing.
        assertEquals("积分商城", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        tap(main, R.id.ll_yjbj_jzyc);
        assertEquals(ChouJiangActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, R.id.ll_yjbx_jzyc);
        assertEquals("呼叫维修", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        tap(main, R.id.ll_sctc_jzyc);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aSecondPullWhileTheTabReloadsReplacesTheFirstReload() {
        MainActivity main = home();
        // The second pull is sent while the first reload is still in flight.
        pull(main);
        pull(main);
        // The field holds a reference to the live list. Because waitUntil checks this same list
        // again, it sees later unsubscriptions.
        List<Subscriber<?>> requests = ReflectionHelpers.getStaticField(MyRequestManager.class, "subscribers");
        // Only one request may still be subscribed, which shows that the second pull replaced the
        // first reload.
        assertEquals(1, requests.stream().filter(r -> !r.isUnsubscribed()).count());
        waitUntil(() -> requests.stream().allMatch(Subscriber::isUnsubscribed));
        assertEquals(3, loaded(main, R.id.slv_zxzx).getCount());
    }

    @Test
    public void aRecycledActivityOrVoteRowWithoutAPictureDropsTheEarlierRowsPicture() {
        synchronized (server) {
            // Activity row 2, the last of three, loses its picture. The same change is made to a
            // vote row.
            table("activities").get(2).getAsJsonObject().remove("imgurl");
            table("votes").get(0).getAsJsonObject().remove("imgurl");
        }
        MainActivity main = home();
        tap(main, R.id.tv_sqtp);
        waitUntil(() -> hlv(main, R.id.hlv_sqtp).getAdapter() != null);
        for (int id : new int[]{R.id.hlv_sqhd, R.id.hlv_sqtp}) {
            Adapter rows = hlv(main, id).getAdapter();
            // A fresh row 0 is built without a convertView and waits for its picture to load.
            View row = rows.getView(0, null, hlv(main, id));
            ImageView picture = row.findViewById(R.id.iv_picture);
            waitUntil(() -> picture.getDrawable() != null);
            // Row 0's view is passed back as convertView for the last row, which has no picture.
            // The adapter must clear the picture it holds instead of keeping the earlier one.
            rows.getView(rows.getCount() - 1, row, hlv(main, id));
            assertNull(picture.getDrawable()); // the layout's: a background alone
        }
    }

    /** The screen that from asked for, made again by the system after it was started. */
    <T extends Activity> T remade(Class<T> type, Activity from) {
        // Builds a controller from the Intent the screen asked for, then recreates it as the
        // system would. Idling the main looper lets posted work finish before the new instance is
        // returned.
        ActivityController<T> controller = controller(type, shadowOf(from).getNextStartedActivity());
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void detailsAndListsKeepWhatTheyShowWhenTheSystemMakesThemAgain() {
        MainActivity main = home();
        tapRow(main.findViewById(R.id.slv_zxzx), 0);
        // Each call reads and removes the latest started Intent, so each remade screen is the one
        // just tapped.
        assertEquals("冬季供暖温馨提示", text(remade(Genral3Activity.class, main), R.id.tv_title));
        tap(main, R.id.sqtz_more_main);
        assertEquals(2, loaded(remade(Genral2Activity.class, main), R.id.lv_sq).getCount());
        tapItem(hlv(main, R.id.hlv_sqhd), 0);
        assertEquals("邻里迎新年联欢会", text(remade(Genral3Activity.class, main), R.id.tv_title));
    }

    @Test
    public void anActivityDetailWhoseViewIsMadeAgainKeepsOnlyTheNewPictureSlots() {
        Genral3Activity detail = openActivity(home(), 0);
        // After the view is made again, the slot list must hold only the three new ImageViews, the
        // first being the current iv_picture1. If the old view's slots were kept, the list would
        // hold more than three.
        remakeView(detail);
        List<ImageView> slots = ReflectionHelpers.getField(shown(detail), "imageViews");
        assertEquals(3, slots.size());
        assertSame(detail.findViewById(R.id.iv_picture1), slots.get(0));
    }

    @Test
    public void thePropertyPaymentListShowsItsRowsAndARowOpensPayment() {
        // The screen is started with an unrelated title, and the payment list fragment is shown on
        // it directly.
        Genral2Activity screen = start(Genral2Activity.class, new Intent().putExtra("title", "公益瞬间"));
        screen.showFragment(new Fragment_list("物业缴费"));
        // Idling runs the fragment transaction and the list setup before the rows are read.
        shadowOf(getMainLooper()).idle();
        AdapterView<?> list = screen.findViewById(R.id.lv_sq);
        assertEquals("这是物业缴费所在小区1", rowText(list, 0, R.id.tv_title));
        assertEquals(2, list.getAdapter().getCount());
        tapRow(list, 1);
        // Row 1 must start a screen titled 物业缴费.
        assertEquals("物业缴费", shadowOf(screen).getNextStartedActivity().getStringExtra("title"));
    }
}
