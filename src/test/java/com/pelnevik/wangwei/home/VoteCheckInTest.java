/*
 * Robolectric tests for the home tab's community votes and the daily check-in screen, checked
 * against the rules the server's tables enforce. Votes are reached through the vote row on the
 * home tab. Each check-in test first calls checkedIn, which adds check-in rows for user 3, dated
 * relative to today, and switches the stored uid to 3. Only then does it start a screen, so the
 * first load sees that history. Results are read from the seven day markers, from toasts and from
 * the server's pointsdetails table.
 */
package com.pelnevik.wangwei.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.util.normal.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Community votes and the daily check-in, with the rules the stand-in keeps for them. */
@RunWith(RobolectricTestRunner.class)
public class VoteCheckInTest extends HomeScreens {

    /** Opens the first of the home tab's votes: the newest, 最受欢迎的社区活动, open to all. */
    Genral3Activity openVote(MainActivity main) {
        // The vote tab replaces the activities row, which must become GONE. Its adapter is awaited
        // before row 0 is tapped.
        tap(main, R.id.tv_sqtp);
        waitUntil(() -> hlv(main, R.id.hlv_sqtp).getAdapter() != null);
        assertEquals(View.GONE, hlv(main, R.id.hlv_sqhd).getVisibility());
        tapItem(hlv(main, R.id.hlv_sqtp), 0);
        Genral3Activity vote = follow(main, Genral3Activity.class, "社区投票");
        // The options list is awaited before returning, so option() can read its adapter.
        loaded(vote, R.id.listview);
        return vote;
    }

    static View option(Genral3Activity vote, int position) {
        ListView list = vote.findViewById(R.id.listview);
        // The list has a header, so its adapter is a HeaderViewListAdapter. Unwrapping it lets
        // option indexes start at 0 with no header offset.
        BaseAdapter options = (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // A null convertView builds a fresh row from the adapter's current data, and its button
        // carries the adapter's own listener.
        return options.getView(position, null, list);
    }

    static void voteFor(Genral3Activity vote, int position) {
        tap(option(vote, position).findViewById(R.id.btn_exit));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // In this confirmation dialog the negative button sends the vote, as the success toast in
        // the tests shows.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void aVoteShowsItsOptionsWithCountsAndVotingCountsTheVote() {
        MainActivity main = home();
        Genral3Activity vote = openVote(main);
        assertEquals("最受欢迎的社区活动", text(vote, R.id.tv_title));
        assertEquals("全部", text(vote, R.id.tv_count));
        assertEquals("广场舞大赛", text(option(vote, 0), R.id.tv_title));
        assertEquals("已获得票数:7", text(option(vote, 0), R.id.tv_time));
        voteFor(vote, 0);
        waitUntil(() -> "投票成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening the vote fetches it again, so the count shows the stored vote, 7 plus 1.
        assertEquals("已获得票数:8", text(option(openVote(main), 0), R.id.tv_time));
    }

    @Test
    public void aSecondVoteByTheSameUserAnswersAlreadyVoted() {
        MainActivity main = home();
        Genral3Activity vote = openVote(main);
        voteFor(vote, 0);
        waitUntil(() -> "投票成功！".equals(ShadowToast.getTextOfLatestToast()));
        voteFor(vote, 1);
        // The second vote, for a different option, is refused. Option 1 must then read 4.
        waitUntil(() -> "已经投过了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已获得票数:4", text(option(openVote(main), 1), R.id.tv_time));
    }

    /** Logs in as user 3, who checked in on the days that many days ago. */
    static void checkedIn(int... daysAgo) {
        // Each day d adds one row for user 3. Its ctime is today minus d in ISO form with 08:00:00
        // appended, so d=1 gives yesterday at 08:00.
        synchronized (server) {
            for (int d : daysAgo) {
                JsonObject checkin = new JsonObject();
                checkin.addProperty("userid", "3");
                checkin.addProperty("ctime", LocalDate.now().minusDays(d) + " 08:00:00");
                table("checkins").add(checkin);
            }
        }
        // This replaces the uid 1 that HomeScreens' @Before stored, so screens started afterwards
        // act as user 3.
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "uid", "3");
    }

    Genral1Activity checkInScreen() {
        return start(Genral1Activity.class, new Intent().putExtra("title", "每日签到"));
    }

    /** Waits until the 7-day row marks the first run days and no others. */
    static void waitForRun(Genral1Activity screen, int run) {
        int[] days = {R.id.tv_day1, R.id.tv_day2, R.id.tv_day3, R.id.tv_day4, R.id.tv_day5, R.id.tv_day6, R.id.tv_day7};
        waitUntil(() -> {
            for (int i = 0; i < days.length; i++) {
                // Day i, counted from 0, must be selected exactly when i < run. With run 2, days 1
                // and 2 are marked and days 3 to 7 are not.
                if (screen.findViewById(days[i]).isSelected() != i < run) {
                    return false;
                }
            }
            return true;
        });
    }

    /** User 3's points from check-ins. */
    static int checkInPoints() {
        int points = 0;
        // Sums the num column of user 3's 每日签到 rows, so the seeded check-ins, which add no points
        // rows, count 0.
        synchronized (server) {
            for (JsonElement e : table("pointsdetails")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("userid").getAsString().equals("3") && row.get("type").getAsString().equals("每日签到")) {
                    points += row.get("num").getAsInt();
                }
            }
        }
        return points;
    }

    @Test
    public void checkingInRecordsTodayAddsTheRulesPointsAndShowsTheRun() {
        // Check-ins two days ago and yesterday give a run of 2. Checking in today makes it 3 and
        // credits 5 points for that one check-in.
        checkedIn(2, 1);
        MainActivity main = home();
        tap(main, R.id.ivMessage);
        Genral1Activity screen = follow(main, Genral1Activity.class, "每日签到");
        waitForRun(screen, 2);
        assertFalse(screen.findViewById(R.id.btn_qd).isSelected());
        tap(screen, R.id.btn_qd);
        waitForRun(screen, 3);
        assertEquals("已签到", text(screen, R.id.btn_qd));
        assertEquals(5, checkInPoints());
    }

    @Test
    public void checkingInTwiceOnOneDayIsRefused() {
        checkedIn(1);
        // Both screens load before either one checks in, so both show a run of 1 with today not
        // yet done.
        Genral1Activity first = checkInScreen();
        Genral1Activity second = checkInScreen();
        waitForRun(first, 1);
        waitForRun(second, 1);
        tap(first, R.id.btn_qd);
        waitForRun(first, 2);
        // The second screen still offers check-in, but the server refuses it. The points stay at
        // the 5 from the first check-in.
        tap(second, R.id.btn_qd);
        waitUntil(() -> "签到失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, checkInPoints());

        Genral1Activity later = checkInScreen();
        // A screen opened afterwards loads today's check-in and shows the button as already done.
        waitForRun(later, 2);
        assertTrue(later.findViewById(R.id.btn_qd).isSelected());
        assertEquals("已签到", text(later, R.id.btn_qd));
    }

    @Test
    public void theRunOfDaysStartsAgainAfterAMissedDay() {
        // No check-in exists two days ago, so the earlier days 5, 4 and 3 do not count. Only
        // yesterday remains, giving a run of 1.
        checkedIn(5, 4, 3, 1);
        waitForRun(checkInScreen(), 1);
    }
}
