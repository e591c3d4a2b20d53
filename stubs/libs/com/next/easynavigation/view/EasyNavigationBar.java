/*
 * Stand-in for the EasyNavigationBar library (com.next.easynavigation), written for this project.
 * It has only the members the app calls: a content area over a row of tabs (icon over title),
 * fragments switched by hide/show, and a red hint dot per tab.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int navigationHeight = 50;
    private int tabTextSize = 12;
    private int iconSize = 24;
    private boolean canScroll;
    private boolean smoothScroll;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;

    private final FrameLayout contentLayout;
    private final LinearLayout tabLayout;
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> textViews = new ArrayList<>();
    private final List<View> hintPoints = new ArrayList<>();
    private int selectedIndex = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentLayout = new FrameLayout(context);
        contentLayout.setId(View.generateViewId());
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeight)));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Height of the tab row in dp. */
    public EasyNavigationBar navigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        return this;
    }

    /** Title text size in sp. */
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    /** Icon width and height in dp. */
    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /** Stored only: this stand-in has no swipe pager. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    /** Stored only: this stand-in has no swipe pager. */
    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    /** Creates the tabs from the settings and selects the first one. */
    public void build() {
        tabLayout.getLayoutParams().height = dp(navigationHeight);
        tabLayout.removeAllViews();
        iconViews.clear();
        textViews.clear();
        hintPoints.clear();
        selectedIndex = -1;
        for (int i = 0; i < titleItems.length; i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });

            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            column.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            text.setGravity(Gravity.CENTER);
            text.setSingleLine(true);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(2);
            column.addView(text, textParams);
            tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            // Red dot at the icon's top right corner, hidden until setHintPoint(i, true).
            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            point.setBackground(dot);
            point.setVisibility(GONE);
            FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(dp(8), dp(8),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            pointParams.leftMargin = dp(iconSize);
            pointParams.topMargin = dp(4);
            tab.addView(point, pointParams);

            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            iconViews.add(icon);
            textViews.add(text);
            hintPoints.add(point);
        }
        select(0);
    }

    /** Shows or hides the red dot on tab index. */
    public void setHintPoint(int index, boolean show) {
        hintPoints.get(index).setVisibility(show ? VISIBLE : GONE);
    }

    private void select(int index) {
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < iconViews.size(); i++) {
            boolean selected = i == index;
            iconViews.get(i).setImageResource(selected ? selectIconItems[i] : normalIconItems[i]);
            textViews.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
        }
        // A fragment is added on its first selection; the others stay alive, only hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i != index && fragment.isAdded()) {
                transaction.hide(fragment);
                fragment.setUserVisibleHint(false);
            }
        }
        Fragment shown = fragmentList.get(index);
        if (shown.isAdded()) {
            transaction.show(shown);
        } else {
            transaction.add(contentLayout.getId(), shown);
        }
        shown.setUserVisibleHint(true);
        transaction.commitNowAllowingStateLoss();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
