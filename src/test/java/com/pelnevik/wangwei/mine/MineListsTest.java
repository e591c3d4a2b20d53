/*
 * Checks the lists on the user's own pages: points history and rules, posts and replies, comments
 * and exchanges. Each test logs in by phone number and opens a screen through MineTestBase's open
 * helpers. Tests that need an exchange on record first post one to the server with exchangeTissues
 * and then read the lists back. The points total also reacts to event-bus messages, which the
 * total test posts directly.
 */
package com.pelnevik.wangwei.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.fragments.community.bean.TieZiBean;
import com.pelnevik.wangwei.service.message.MyMsg;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineListsTest extends MineTestBase {

    /**
     * The total shown comes from the jf extra given here.
     */
    private Activity points(String total) {
        return open(new Intent(RuntimeEnvironment.getApplication(), Genral1Activity.class)
                .putExtra("title", "积分").putExtra("jf", total));
    }

    private static void exchangeTissues() {
        // Records a 15-point exchange of commodity 2 to mail address 1 for user 1, and the server
        // answers "1" when it accepts it.
        assertEquals("1", http("Initpoint", "{\"commodityid\":\"2\",\"mailid\":\"1\",\"num\":\"15\",\"userid\":\"1\"}"));
    }

    @Test
    public void pointsShowEarnedAndSpentHistoryTheRulesAndTheMall() {
        login("13800000001");
        exchangeTissues();
        Activity activity = points("13");
        ListView list = activity.findViewById(R.id.lv_jfpm);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("13", text(activity, R.id.tv_jf));
        // User 1 has three earned entries, and the first is the daily sign-in worth 5.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("每日签到", rowText(list, 0, R.id.tv_fs));
        assertEquals("+5", rowText(list, 0, R.id.tv_jf));
        // tv_dhmx switches the same list to spent points, which holds only the exchange made
        // above.
        tap(activity, R.id.tv_dhmx);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("-15", rowText(list, 0, R.id.tv_jf));

        tap(activity, R.id.btn_jfsc);
        assertEquals("积分商城", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        tap(activity, R.id.tv_jf_mx);
        Activity rules = next(activity);
        ListView ruleList = rules.findViewById(R.id.lv_jfpm);
        waitUntil(() -> ruleList.getAdapter() != null);
        // Row 2 of the rules is built directly, and its link opens the repair list in
        // Genral2Activity.
        View repairRule = ruleList.getAdapter().getView(2, null, ruleList);
        assertEquals("每天上限4分", text(repairRule, R.id.tv_limite));
        tap(repairRule.findViewById(R.id.tv_qkk));
        Intent opened = shadowOf(rules).getNextStartedActivity();
        assertEquals(Genral2Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("我的维修", opened.getStringExtra("title"));
    }

    @Test
    public void pointsTotalDropsByEachExchange() {
        login("13800000001");
        Activity activity = points("100");
        // Each refresh message subtracts its amount: 100 − 30 − 20 = 50.
        EventBus.getDefault().post(new MyMsg(30, "积分刷新"));
        EventBus.getDefault().post(new MyMsg(20, "积分刷新"));
        assertEquals("50", text(activity, R.id.tv_jf));
        // After remakeView the new view still shows 50 and still takes the next message, so 50 −
        // 10 = 40.
        remakeView(activity);
        assertEquals("50", text(activity, R.id.tv_jf));
        EventBus.getDefault().post(new MyMsg(10, "积分刷新"));
        assertEquals("40", text(activity, R.id.tv_jf));
    }

    @Test
    public void myPostsOpenTheirDetailAndTheRepliesTabShowsMyReplies() {
        login("13800000001");
        Activity activity = open(Genral1Activity.class, "我的帖子");
        ListView list = activity.findViewById(R.id.lv_jfpm);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // A post row opens its detail, with the post passed as a parcelable bean.
        tapRow(list, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("帖子详情", detail.getStringExtra("title"));
        assertEquals("小区里的腊梅开了", ((TieZiBean) detail.getParcelableExtra("bean")).getTitle());

        // ll_whf switches to my replies, which has two rows. ll_wfb switches back and moves the
        // selected state to its own label.
        tap(activity, R.id.ll_whf);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("回复：小区里的腊梅开了", rowText(list, 0, R.id.tv_title));
        assertEquals("就在花坛边上，很好找。", rowText(list, 0, R.id.tv_c));
        tap(activity, R.id.ll_wfb);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(activity.findViewById(R.id.tv_wfbd).isSelected());
        assertFalse(activity.findViewById(R.id.tv_whfd).isSelected());
    }

    @Test
    public void myCommentsOpenTheirPostAndALongPressDeletes() {
        login("13800000001");
        Activity activity = open(Genral2Activity.class, "我评论的");
        ListView list = activity.findViewById(R.id.lv_sq);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("小区里的腊梅开了", rowText(list, 0, R.id.tv_title));
        tapRow(list, 1);
        // The intent for the post is not there at once, so the test waits for it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals("楼下的流浪猫谁在喂", ((TieZiBean) post.getParcelableExtra("bean")).getTitle());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button confirms the delete here, and afterwards the row leaves the list and
        // the reply leaves the server.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(http("applistReply?userid=1", null).contains("就在花坛边上"));
    }

    @Test
    public void myExchangesListWhatWasExchangedAndWhere() {
        login("13800000001");
        exchangeTissues();
        Activity activity = open(Genral2Activity.class, "我的兑换");
        ListView list = activity.findViewById(R.id.lv_sq);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("已兑换物品:  抽纸一提", rowText(list, 0, R.id.tv_title));
        assertEquals("幸福家园小区1栋1单元101", rowText(list, 0, R.id.address));
    }
}
