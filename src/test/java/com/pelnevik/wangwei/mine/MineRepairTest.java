/*
 * Robolectric tests of the 我的维修 list and its detail screens for user 1, and of the 呼叫维修 form. A
 * new repair is submitted with a photo, and a repair is rated only after a staff call marks it
 * done. The detail and form are also checked across remade views and a recreated activity.
 * detail(title) opens a fresh list each time, so it shows the server state at that moment. Server
 * state is set and read directly through http(...) calls alongside the UI.
 */
package com.pelnevik.wangwei.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.fragments.mine.bean.WdwxBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineRepairTest extends MineTestBase {

    /** 我的维修 of the logged-in user, loaded. */
    private static ListView repairs(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_sq);
        // The list's adapter is set only once the repairs have loaded, so callers wait here before
        // reading rows.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** The detail of the list's repair with that title. */
    private Activity detail(String title) {
        // A new list activity per call, so rows reflect every change made earlier in the test.
        Activity activity = open(Genral2Activity.class, "我的维修");
        ListView list = repairs(activity);
        // Searches row by row and taps the first whose maintaintitle equals the title exactly.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((WdwxBean) list.getAdapter().getItem(i)).getMaintaintitle().equals(title)) {
                tapRow(list, i);
                return next(activity);
            }
        }
        // Fails the test when no row has that title.
        throw new AssertionError("no repair " + title);
    }

    @Test
    public void callRepairWithAPhotoAndSeeItsDetail() throws Exception {
        login("13800000001");
        Activity list = open(Genral2Activity.class, "我的维修");
        // User 1 starts with two repairs.
        assertEquals(2, repairs(list).getAdapter().getCount());
        tap(list, R.id.tv_hjwx);
        Activity form = next(list);
        assertEquals("确认发布", text(form, R.id.tv_business_gen));
        ((EditText) form.findViewById(R.id.et_title_fbtz)).setText("卫生间下水堵了");
        ((EditText) form.findViewById(R.id.et_content_fbtz)).setText("下水很慢，请师傅来看看。");
        ((Spinner) form.findViewById(R.id.sp_px)).setSelection(1);
        tap(form, R.id.iv_add_picture);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_files));
        pickPicture(form);
        GridView pictures = form.findViewById(R.id.gv_pictures);
        // Waits until the grid holds the one picked picture before submitting.
        waitUntil(() -> pictures.getAdapter().getCount() == 1);
        // tv_business_gen is the submit control, labelled 确认发布 on this form.
        tap(form, R.id.tv_business_gen);
        waitUntil(form::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        String mine = http("RepairByid?uid=1", null);
        // Spinner position 1 is expected to be stored as wxfw 1182002, and the uploaded picture
        // path must appear in the user's repairs.
        assertTrue(mine, mine.contains("\"wxfw\":\"1182002\"") && mine.contains("/img/up1."));

        Activity detail = detail("卫生间下水堵了");
        assertEquals("待处理", text(detail, R.id.tv_status));
        // With one picture, only the first image slot of the detail is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_wdwxxq1).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_wdwxxq2).getVisibility());
    }

    @Test
    public void ratingOnlyOnceAndOnlyWhenDoneThenShownReadOnly() {
        login("13800000001");
        Activity working = detail("楼道灯不亮");
        // While the repair is not done, the rating area and its submit button stay hidden.
        assertEquals(View.GONE, working.findViewById(R.id.ll_fwpj).getVisibility());
        assertEquals(View.GONE, working.findViewById(R.id.btn_exit).getVisibility());
        String rating = "{\"fwpj\":\"4\",\"fwpl\":\"很好\",\"id\":\"wx2\",\"userid\":\"1\"}";
        // Rating a repair that is not done is expected to answer 0 from the server.
        assertEquals("0", http("repaircomment", rating));

        // The staff call marks wx2 as 维修完成 with a result text; it must answer 1.
        assertEquals("1", http("staff/repairstatus", "{\"id\":\"wx2\",\"type\":\"维修完成\",\"result\":\"换了灯泡\"}"));
        Activity done = detail("楼道灯不亮");
        assertEquals("换了灯泡", text(done, R.id.tv_result));
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_fwpj).getVisibility());
        tap(done, R.id.btn_exit);
        // Submitting with neither a level nor a comment gives this toast and does not finish.
        assertEquals("评论等级或内容不能为空", ShadowToast.getTextOfLatestToast());
        tap(done, R.id.level4);
        ((EditText) done.findViewById(R.id.et_pl)).setText("师傅来得很快");
        tap(done, R.id.btn_exit);
        waitUntil(done::isFinishing);
        assertEquals("评价成功!", ShadowToast.getTextOfLatestToast());
        // The same direct rating still answers 0 once the repair has been rated, so a second
        // rating is refused.
        assertEquals("0", http("repaircomment", rating));

        Activity rated = detail("楼道灯不亮");
        assertEquals(View.GONE, rated.findViewById(R.id.btn_exit).getVisibility());
        EditText comment = rated.findViewById(R.id.et_pl);
        assertEquals("师傅来得很快", comment.getText().toString());
        // A rated repair shows its comment disabled, with only its chosen level selected.
        assertFalse(comment.isEnabled());
        assertTrue(rated.findViewById(R.id.level4).isSelected());
        assertFalse(rated.findViewById(R.id.level5).isSelected());
    }

    @Test
    public void formAndDetailOutliveTheirViewBeingMadeAgainAndTheDetailItsActivity() {
        login("13800000001");
        // The form is opened straight through Genral3Activity, without the list.
        Activity form = open(Genral3Activity.class, "呼叫维修");
        remakeView(form);
        ((EditText) form.findViewById(R.id.et_title_fbtz)).setText("门禁卡失灵");
        tap(form, R.id.tv_business_gen);
        waitUntil(form::isFinishing);
        // A title alone is enough to submit; this toast is expected when no picture was added.
        assertEquals("发布成功，请等待后台处理！", ShadowToast.getTextOfLatestToast());

        assertEquals("1", http("staff/repairstatus", "{\"id\":\"wx2\",\"type\":\"维修完成\",\"result\":\"换了灯泡\"}"));
        Activity done = detail("楼道灯不亮");
        remakeView(done);
        tap(done, R.id.level4);
        // The chosen level must still be selected after the view was made again.
        assertTrue(done.findViewById(R.id.level4).isSelected());
        // A second controller built from the same intent, recreated, must show the repair's title
        // again.
        ActivityController<Genral3Activity> again = controller(Genral3Activity.class, done.getIntent());
        again.recreate();
        assertEquals("楼道灯不亮", text(again.get(), R.id.tv_title));
    }
}
