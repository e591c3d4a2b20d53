/*
 * Shows a user's run of daily sign-ins as a row of day marks and lets them sign in for today with
 * one button. onLazyLoad uses MyRequestManager to ask the server for the last sign-in time and the
 * run length. It marks the button if that time falls on today and highlights the run with
 * setDaySelected. onViewClicked sends a sign-in with the last known date; on a "1" reply it marks
 * the button and calls onLazyLoad again. Both requests reuse BaseFragment's param map, clearing it
 * first.
 */
package com.pelnevik.wangwei.fragments.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.main.bean.QdBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.DrawableUtils;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.T;
import com.pelnevik.wangwei.util.normal.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class Fragment_mrqd extends BaseFragment {
    @Bind(R.id.btn_qd)
    Button btnQd;
    @Bind(R.id.tv_line1)
    TextView tvLine1;
    @Bind(R.id.tv_day1)
    TextView tvDay1;
    @Bind(R.id.tv_line2)
    TextView tvLine2;
    @Bind(R.id.tv_day2)
    TextView tvDay2;
    @Bind(R.id.tv_line3)
    TextView tvLine3;
    @Bind(R.id.tv_day3)
    TextView tvDay3;
    @Bind(R.id.tv_line4)
    TextView tvLine4;
    @Bind(R.id.tv_day4)
    TextView tvDay4;
    @Bind(R.id.tv_line5)
    TextView tvLine5;
    @Bind(R.id.tv_day5)
    TextView tvDay5;
    @Bind(R.id.tv_line6)
    TextView tvLine6;
    @Bind(R.id.tv_day6)
    TextView tvDay6;
    @Bind(R.id.tv_line7)
    TextView tvLine7;
    @Bind(R.id.tv_day7)
    TextView tvDay7;
    @Bind(R.id.tv_line8)
    TextView tvLine8;
    String TAG = "Fragment_wyjf";
    List<TextView> lines = new ArrayList<>();
    List<TextView> days = new ArrayList<>();
    int continueDay;
    /**
     * Date part of the last sign-in time; stays null until the first onLazyLoad response arrives.
     */
    String signTime;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mrqd, container, false);
        ButterKnife.bind(this, view);
        // Filled only after ButterKnife.bind so the lists hold the bound views rather than null
        // fields. Index i pairs tvLine(i+1) with tvDay(i+1). A view made again replaces the last
        // one's.
        lines.clear();
        days.clear();
        lines.add(tvLine1);
        lines.add(tvLine2);
        lines.add(tvLine3);
        lines.add(tvLine4);
        lines.add(tvLine5);
        lines.add(tvLine6);
        lines.add(tvLine7);
        lines.add(tvLine8);
        days.add(tvDay1);
        days.add(tvDay2);
        days.add(tvDay3);
        days.add(tvDay4);
        days.add(tvDay5);
        days.add(tvDay6);
        days.add(tvDay7);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // param is shared with onViewClicked, so it is cleared to drop keys from the earlier
        // request; the user id is empty when none is stored.
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().checkintime(param, new MyBaseSubscriber<QdBean>() {
            @Override
            public void onNext(QdBean qdBean) {
                // Keeps the text before the first space, so a ctime of "D T" gives "D". The
                // equality below holds only when getCurrentDay uses the same text form. Otherwise
                // the button keeps its previous state.
                signTime = qdBean.getCtime().split(" ")[0];
                L.e(TAG, signTime);
                if (signTime.equals(TimeUtil.getCurrentDay())) {
                    btnQd.setSelected(true);
                    btnQd.setText("已签到");
                }
                continueDay = qdBean.getContinueDay();
                // Turns the run length into the index of the last day to highlight: continueDay 3
                // gives index 2, marking days one to three.
                setDaySelected(continueDay - 1);
            }
        });
    }

    @OnClick(R.id.btn_qd)
    public void onViewClicked() {
        // A selected button means today's sign-in is already recorded, so no second request is
        // sent.
        if (btnQd.isSelected()) {
            return;
        }
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        // Before any status has arrived, today's date is sent in place of the last sign-in date.
        if (signTime == null || signTime.equals("")) {
            param.put("lasttime", TimeUtil.getCurrentDay());
        } else {
            param.put("lasttime", signTime);
        }
        MyRequestManager.init().Initcheckin(param, new MyBaseSubscriber<String>(getContext()) {
            @Override
            public void onNext(String message) {
                if (message.equals("1")) {
                    btnQd.setSelected(true);
                    btnQd.setText("已签到");
                    // Reloads the status, so the row shows the run that now includes today.
                    onLazyLoad();
                } else {
                    T.show("签到失败!");
                }
            }
        });
    }

    /**
     * Highlights days 0 through count and greys the rest, colouring each day's line to match. Only
     * the seven entries of days are looped, so the eighth line turns gold only when count is 6 or
     * more, a run of seven days. Below that, the eighth line keeps its previous colour. count -1
     * (continueDay 0) greys every day.
     */
    void setDaySelected(int count) {
        for (int i = 0; i < days.size(); i++) {
            if (i <= count) {
                days.get(i).setSelected(true);
                lines.get(i).setBackgroundColor(Color.parseColor("#FFD700"));
                days.get(i).setBackground(DrawableUtils.getDrawable(getContext(), R.drawable.buttonshape_qd));
                days.get(i).setTextColor(Color.parseColor("#ffffff"));
            } else {
                days.get(i).setSelected(false);
                lines.get(i).setBackgroundColor(Color.parseColor("#BF716D79"));
                days.get(i).setBackground(DrawableUtils.getDrawable(getContext(), R.drawable.edittext_background));
                days.get(i).setTextColor(Color.parseColor("#BF716D79"));
            }
        }
        if (count >= 6) {
            lines.get(7).setBackgroundColor(Color.parseColor("#FFD700"));
        }
    }
}
