/*
 * Drives the community tab and its post screens under Robolectric against the test server, each
 * test starting from the server's seed data. Most tests write the uid preference to act as a given
 * user, start GenralActivity to show the tab, and open a post by clicking its row and passing the
 * recorded intent to Genral3Activity. The helpers read what the list adapters hold, lay out rows
 * through the list shadow, and read the server's state back over HTTP with post and messaged, so a
 * test checks both what the screen shows and what was stored. Answers arrive on the main looper
 * from io threads, so every check that follows a request polls with waitUntil.
 */
package com.pelnevik.wangwei.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnevik.wangwei.GenralActivity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.ServerTestBase;
import com.pelnevik.wangwei.fragments.community.Fragment_community;
import com.pelnevik.wangwei.fragments.community.adapter.PlAdapter;
import com.pelnevik.wangwei.fragments.community.bean.PlBean;
import com.pelnevik.wangwei.fragments.community.bean.TieZiBean;
import com.pelnevik.wangwei.util.normal.HorizontalListView;
import com.pelnevik.wangwei.util.normal.MyFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 邻里圈友 tab: the post list, its types, sorting and search, a post with its comments, likes. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends ServerTestBase {

    /**
     * Acts as the signed-in user by writing uid into the default SharedPreferences, the same store
     * SPUtil uses; each test calls it before starting any screen.
     */
    private static void login(String uid) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("uid", uid).commit();
    }

    /**
     * Titles in adapter order; a list with no adapter yet gives an empty list rather than failing,
     * so waitUntil can poll this before the first load.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Items are cast to TieZiBean, so this works on the post list only, not on the comment
            // list.
            titles.add(((TieZiBean) adapter.getItem(i)).getTitle());
        }
        return titles;
    }

    /**
     * populateItems lays out the child views; getChildAt counts from the first visible row, so the
     * adapter position is shifted by getFirstVisiblePosition, and a row that is not laid out gives
     * null.
     */
    private static View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The post as the stand-in lists it now. */
    static JsonObject post(String id) {
        // Posts the id to getupost and takes the first element of the returned array; an unknown
        // id, giving an empty array, throws instead of returning null.
        return JsonParser.parseString(http("getupost", "{\"id\":\"" + id + "\"}")).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Whether the user has an unread message with that text (read by the 我的 tab's GetMessage). */
    static boolean messaged(String userid, String text) {
        // Matches on both the text and isread "0", so a message already marked read does not
        // count.
        for (JsonElement m : JsonParser.parseString(http("GetMessage?userid=" + userid, null)).getAsJsonArray()) {
            if (m.getAsJsonObject().get("centent").getAsString().equals(text) && m.getAsJsonObject().get("isread").getAsString().equals("0")) {
                return true;
            }
        }
        return false;
    }

    private static ListView community(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_sq);
        // The tests read the list only after its adapter is set, which marks the first load as
        // arrived.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private Activity detailsOf(String postId) {
        // Opens the detail screen the way a user does, by clicking the post's row on the tab.
        return start(Genral3Activity.class, detailsIntent(postId));
    }

    private Intent detailsIntent(String postId) {
        // A fresh tab screen for each call; start registers it, so it is destroyed after the test.
        Activity host = start(GenralActivity.class, null);
        ListView list = community(host);
        // The row is found by the title the server holds for that id, so the lookup does not
        // depend on list order; the post must be of the type listed when the tab opens.
        int position = titles(list).indexOf(post(postId).get("title").getAsString());
        // The click runs the list's item listener; Robolectric records the activity it starts
        // instead of starting it.
        list.performItemClick(row(list, position), position, position);
        // Callers pass the recorded intent to start or controller to build the detail screen.
        return shadowOf(host).getNextStartedActivity();
    }

    private static ListView comments(Activity details) {
        ListView list = details.findViewById(R.id.lv_pl_tz);
        // Comments load after the screen is up, so wait for the adapter as with the post list.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * findViewsWithText matches text contained in a view, ignoring case; the first match is taken,
     * and none found throws.
     */
    private static TextView withText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    @Test
    public void theTabListsThePostsOfTheFirstTypeAndAnotherTypeReloads() {
        MainActivity main = start(MainActivity.class, null);
        ((View) withText(main.findViewById(R.id.enb_main), "邻里圈友").getParent().getParent()).performClick();
        View tab = null;
        // The activity holds other fragments as well, so the view is taken from the
        // Fragment_community among them.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof Fragment_community ? f.getView() : tab;
        }
        ListView list = tab.findViewById(R.id.lv_sq);
        waitUntil(() -> list.getAdapter() != null);

        HorizontalListView strip = tab.findViewById(R.id.hlv_sqhd);
        TextView chat = withText(strip, "邻里闲聊");
        // The selected type is drawn red (#D81E06) and the others grey (#515151); the first type
        // starts selected.
        assertEquals(Color.parseColor("#D81E06"), chat.getCurrentTextColor());
        assertEquals(Color.parseColor("#515151"), withText(strip, "二手闲置").getCurrentTextColor());
        // Only the first type's three posts are listed, in publish-time order, the sort spinner's
        // first entry.
        assertEquals(Arrays.asList("周末一起去湖边跑步吗", "小区里的腊梅开了", "楼下的流浪猫谁在喂"), titles(list));
        View row = row(list, 1);
        assertEquals("今天早上散步，看到2栋门口的腊梅开了，特别香。", text(row, R.id.tv_content_sq));
        assertEquals("2026-12-14 20:05:00", text(row, R.id.tv_date_sq));
        // Row 1 shows views 23, comments 2 and likes 5, as seeded.
        assertEquals("23", text(row, R.id.tv_ck_num));
        assertEquals("2", text(row, R.id.tv_pl_num));
        assertEquals("5", text(row, R.id.tv_dz_num));
        // The picture is fetched from the server's image base asynchronously, so its drawable is
        // polled.
        waitUntil(() -> ((ImageView) row.findViewById(R.id.iv_picture_sq)).getDrawable() != null);

        // Picking another type reloads the list with just its one post and moves the red colour
        // off the first type.
        withText(strip, "二手闲置").performClick();
        waitUntil(() -> titles(list).equals(Arrays.asList("九成新儿童自行车转让")));
        assertEquals(Color.parseColor("#515151"), chat.getCurrentTextColor());
    }

    @Test
    public void theSpinnerSortsByTimeViewsCommentsAndLikes() {
        Activity activity = start(GenralActivity.class, null);
        ListView list = community(activity);
        Spinner sort = activity.findViewById(R.id.sp_px);
        String time = "周末一起去湖边跑步吗", plum = "小区里的腊梅开了", cat = "楼下的流浪猫谁在喂";
        // Expected titles indexed by spinner position; the comments give each post's count for
        // that key, highest first.
        List<List<String>> orders = Arrays.asList(Arrays.asList(time, plum, cat), // 按发布时间
                Arrays.asList(plum, cat, time),  // 按查看数量: 23, 11, 4
                Arrays.asList(cat, plum, time),  // 按评论数量: 3, 2, 0
                Arrays.asList(plum, time, cat)); // 按点赞数量: 5, 3, 2
        // Position 0 is already selected at start, so selecting it first would not fire; it comes
        // last, after a change.
        for (int i : new int[]{1, 2, 3, 0}) {
            sort.setSelection(i);
            List<String> expected = orders.get(i);
            // The new order arrives asynchronously, so it is polled rather than asserted at once.
            waitUntil(() -> titles(list).equals(expected));
        }
    }

    @Test
    public void searchListsThePostsWhoseTitlesHoldTheWordsAndAnEmptyBoxDoesNothing() {
        Activity activity = start(GenralActivity.class, null);
        ListView list = community(activity);
        EditText search = activity.findViewById(R.id.et_search_community);
        // Kept to show that an empty search leaves the same adapter in place, replacing nothing.
        ListAdapter shown = list.getAdapter();
        tap(activity.findViewById(R.id.iv_do_search));
        assertSame(shown, list.getAdapter());
        // The latest dialog must not be left showing after the empty search.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // 转让 occurs in one title, a post of the 二手闲置 type, so search is not limited to the type
        // selected on the tab.
        search.setText("转让");
        tap(activity.findViewById(R.id.iv_do_search));
        waitUntil(() -> titles(list).equals(Arrays.asList("九成新儿童自行车转让")));
    }

    @Test
    public void openingAPostCountsAViewAndShowsItWithItsCommentsAndReplies() {
        login("2");
        Activity details = detailsOf("1");
        // Opening the post raises its stored view count from 23 to 24, while the screen keeps
        // showing 23, the count as loaded.
        waitUntil(() -> post("1").get("cks").getAsInt() == 24);
        assertEquals("帖子详情", text(details, R.id.tv_title_gen));
        assertEquals("幸福张阿姨", text(details, R.id.tv_nickname));
        assertEquals("小区里的腊梅开了", text(details, R.id.tv_title));
        assertEquals("23", text(details, R.id.tv_cks));
        // Post 1 has one picture: the first slot shows and the unused slots are gone.
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_picture1).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.iv_picture2).getVisibility());
        waitUntil(() -> ((ImageView) details.findViewById(R.id.iv_header)).getDrawable() != null);

        ListView comments = comments(details);
        // A comment row reads "<nickname> 评论：" and a reply "<replier> 回复 <replied-to> ："; rows
        // keep the server's order.
        assertEquals("老李 评论：", text(row(comments, 0), R.id.tv_title));
        assertEquals("真好看，明天也去看看。", text(row(comments, 0), R.id.tv_c));
        assertEquals("幸福张阿姨 回复 老李 ：", text(row(comments, 1), R.id.tv_title));
    }

    @Test
    public void aCommentAndAReplyAreSentThroughTheSheetAndReloadTheComments() {
        login("2");
        // Post 5 was written by user 3, so user 2 may comment on it.
        Activity details = detailsOf("5");
        ListView comments = comments(details);
        // The comment button opens a sheet whose hint tells a post comment apart from a reply.
        tap(details.findViewById(R.id.iv_pl_sq));
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText text = sheet.findViewById(R.id.et_pl);
        assertEquals("评论帖子", text.getHint().toString());
        text.setText("周末我带点猫粮过去。");
        sheet.findViewById(R.id.btn_send).performClick();
        // The sheet closes on sending, before the server answers.
        assertFalse(sheet.isShowing());
        // Post 5 had three comments in the seed, so the new one makes four and is listed last.
        waitUntil(() -> comments.getAdapter().getCount() == 4);
        assertEquals("发表成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("老李 评论：", text(row(comments, 3), R.id.tv_title));
        assertEquals(4, post("5").get("pls").getAsInt());

        // Clicking a comment row starts a reply to that comment's writer instead of a new comment.
        comments.performItemClick(row(comments, 0), 0, 0);
        sheet = ShadowDialog.getLatestDialog();
        text = sheet.findViewById(R.id.et_pl);
        assertEquals("回复幸福张阿姨", text.getHint().toString());
        text.setText("原来是王奶奶，谢谢。");
        sheet.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> comments.getAdapter().getCount() == 5);
        assertEquals("老李 回复 幸福张阿姨 ：", text(row(comments, 4), R.id.tv_title));
        // The row title only shows the names, so the reply's text is read from the adapter's
        // PlBean.
        assertEquals("原来是王奶奶，谢谢。", ((PlBean) comments.getAdapter().getItem(4)).getCentent());

        // each leaves a message for the one answered: the post's writer, the comment's writer
        assertTrue(messaged("3", "老李 评论了你的帖子《楼下的流浪猫谁在喂》：周末我带点猫粮过去。"));
        assertTrue(messaged("1", "老李 回复了你的评论：原来是王奶奶，谢谢。"));
    }

    @Test
    public void ownPostsAndOwnCommentsAreRefusedAndAnEmptyTextIsNotSent() {
        // User 3 wrote post 5 and its third comment, so both the comment button and that row are
        // refused.
        login("3");
        Activity details = detailsOf("5");
        ListView comments = comments(details);
        Dialog before = ShadowDialog.getLatestDialog();
        tap(details.findViewById(R.id.iv_pl_sq));
        assertEquals("不能评论自己发表的帖子!", ShadowToast.getTextOfLatestToast());
        comments.performItemClick(row(comments, 2), 2, 2);
        assertEquals("不能回复自己发表的评论!", ShadowToast.getTextOfLatestToast());
        // Neither refusal made a sheet: the latest dialog is still the one from before.
        assertSame(before, ShadowDialog.getLatestDialog());

        comments.performItemClick(row(comments, 0), 0, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotSame(before, sheet);
        // Sending with the box left empty must not send or close.
        sheet.findViewById(R.id.btn_send).performClick();
        assertTrue(sheet.isShowing()); // the sheet closes only when it sends
    }

    @Test
    public void aLikeCountsOnceAndASecondOneIsAnswered2() {
        // User 1 has not liked post 5, whose seeded like count of 2 becomes 3.
        login("1");
        Activity details = detailsOf("5");
        ImageView like = details.findViewById(R.id.iv_dz_sq);
        tap(like);
        waitUntil(like::isSelected);
        assertEquals("点赞成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(details, R.id.tv_dzs));
        // The icon turns to the liked mipmap, checked through the resource the drawable was made
        // from.
        assertEquals(R.mipmap.sq_dz_yes, shadowOf(like.getDrawable()).getCreatedFromResId());

        // A second screen for the same post starts unliked, so its tap reaches the server, which
        // answers that the like exists, and the count stays 3.
        Activity again = detailsOf("5");
        tap(again.findViewById(R.id.iv_dz_sq));
        waitUntil(() -> "已经点赞过了！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.findViewById(R.id.iv_dz_sq).isSelected());
        assertEquals(3, post("5").get("dzs").getAsInt());
    }

    /** The publishing screen opened by the tab's 发布 button, once its type spinner is filled. */
    private Genral3Activity publishing(Activity tab) {
        // The 发布 button's click only records the intent, so the test starts Genral3Activity with
        // it.
        tap(tab.findViewById(R.id.ll_send_community));
        Genral3Activity activity = start(Genral3Activity.class, shadowOf(tab).getNextStartedActivity());
        assertEquals("确认发布", text(activity, R.id.tv_business_gen));
        Spinner types = activity.findViewById(R.id.sp_px);
        // The type list loads asynchronously; the screen is ready once the spinner has an adapter.
        waitUntil(() -> types.getAdapter() != null);
        return activity;
    }

    /** Adds a photo as the user does: 添加 → camera or gallery → the picture comes back. */
    private static void addPhoto(Genral3Activity activity, boolean camera) throws Exception {
        Thread.sleep(1000); // the screen names its files by the second
        GridView grid = activity.findViewById(R.id.gv_pictures);
        // The count before adding, to wait for exactly one more picture.
        int count = grid.getAdapter().getCount();
        tap(activity.findViewById(R.id.iv_add_picture));
        // The picker dialog offers camera or gallery; either starts an activity for result, which
        // Robolectric records.
        ShadowDialog.getLatestDialog().findViewById(camera ? R.id.iv_camera : R.id.iv_files).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // For the gallery the picture is written to the cache dir and handed back as a file Uri in
        // the result data.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
            // For the camera the screen has already made an empty file in the tiezi folder;
            // earlier shots are filled, so the zero-length file is the new one, and the picture is
            // written into it.
            File[] shots = MyFileUtil.getTieziDir().listFiles(f -> f.length() == 0);
            picture = shots[0];
            Thread.sleep(1000);
        }
        // A blank 8x6 PNG is enough for the screen to take and add.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", picture);
        // A camera result carries no data, the picture already sitting where the screen pointed
        // the camera; a gallery result carries the file Uri.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> grid.getAdapter().getCount() == count + 1);
    }

    @Test
    public void aPostIsPublishedWithItsPhotosAndListedOnTheTab() throws Exception {
        login("1");
        Activity tab = start(GenralActivity.class, null);
        ListView list = community(tab);
        Genral3Activity activity = publishing(tab);
        ((Spinner) activity.findViewById(R.id.sp_px)).setSelection(1);
        ((EditText) activity.findViewById(R.id.et_title_fbtz)).setText("出一台九成新的婴儿车");
        ((EditText) activity.findViewById(R.id.et_content_fbtz)).setText("宝宝大了用不上，50元，3栋自提。");
        // One gallery and one camera photo, two of the three allowed.
        addPhoto(activity, false);
        addPhoto(activity, true);
        // The header's 确认发布 text is the publish button.
        tap(activity.findViewById(R.id.tv_business_gen));
        // The screen finishes once the server accepts the post.
        waitUntil(activity::isFinishing);
        assertEquals("发布成功，请等待后台审核！", ShadowToast.getTextOfLatestToast());

        withText(tab.findViewById(R.id.hlv_sqhd), "二手闲置").performClick();
        // Spinner position 1 is the 二手闲置 type, which held one post, so its list grows to two.
        waitUntil(() -> titles(list).size() == 2 && titles(list).contains("出一台九成新的婴儿车"));
        int position = titles(list).indexOf("出一台九成新的婴儿车");
        TieZiBean post = (TieZiBean) list.getAdapter().getItem(position);
        assertEquals("1", post.getUserid());
        assertEquals("宝宝大了用不上，50元，3栋自提。", post.getCentent());
        // imgcentent holds the photo URLs joined by commas, and the server must serve each one.
        String[] photos = post.getImgcentent().split(",");
        assertEquals(2, photos.length);
        for (String photo : photos) {
            HttpURLConnection c = (HttpURLConnection) new URL(photo).openConnection();
            assertEquals(200, c.getResponseCode());
        }
        View row = row(list, position);
        waitUntil(() -> ((ImageView) row.findViewById(R.id.iv_picture_sq)).getDrawable() != null);
    }

    @Test
    public void aFourthPhotoIsRefusedAndALongPressRemovesOne() throws Exception {
        login("1");
        Genral3Activity activity = publishing(start(GenralActivity.class, null));
        for (int i = 0; i < 3; i++) {
            addPhoto(activity, false);
        }
        // The picker from the last add; a fourth tap must not open another.
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(activity.findViewById(R.id.iv_add_picture));
        assertEquals("最多只能传三张图片，长按图片可删除！", ShadowToast.getTextOfLatestToast());
        assertSame(picker, ShadowDialog.getLatestDialog());

        GridView grid = activity.findViewById(R.id.gv_pictures);
        // Adapter items are the file paths of the added pictures.
        File first = new File((String) grid.getAdapter().getItem(0));
        // Calls the long-click listener directly, with a null view, to remove position 0.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        assertEquals(2, grid.getAdapter().getCount());
        // Removing a picture also deletes its file.
        assertFalse(first.exists());
        // With one removed there is room again, so a further add succeeds.
        addPhoto(activity, false);
    }

    @Test
    public void aCommentWithoutATypeIsShownAsAComment() {
        // A comment whose JSON holds only a nickname and text, with no type field.
        PlBean comment = new Gson().fromJson("{\"nickname\":\"老李\",\"centent\":\"真好看\"}", PlBean.class);
        // The adapter is used without a list; getView with a null parent builds the row alone.
        View row = new PlAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(comment)).getView(0, null, null);
        assertEquals("老李 评论：", text(row, R.id.tv_title));
    }

    @Test
    public void theTabAndAPostSurviveTheirViewsOrScreensBeingMadeAgain() {
        login("2");
        FragmentActivity tab = start(GenralActivity.class, null);
        community(tab);
        // remakeView pushes a blank fragment and pops it, so the tab rebuilds its view on the same
        // instance and must fill the list again with all three posts.
        remakeView(tab);
        assertEquals(3, community(tab).getAdapter().getCount());

        FragmentActivity details = start(Genral3Activity.class, detailsIntent("1"));
        // imageViews is read by reflection after the detail view is remade; it must hold the three
        // picture views of the new view, not the old ones.
        List<ImageView> slots = ReflectionHelpers.getField(remakeView(details), "imageViews");
        assertEquals(3, slots.size());
        assertSame(details.findViewById(R.id.iv_picture1), slots.get(0));

        // controller keeps the ActivityController so the screen can be recreated as on a
        // configuration change; the new instance must show the post again.
        ActivityController<Genral3Activity> again = controller(Genral3Activity.class, detailsIntent("1"));
        again.recreate();
        shadowOf(getMainLooper()).idle();
        assertEquals("小区里的腊梅开了", text(again.get(), R.id.tv_title));
    }
}
