/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), written for this
 * project. It has only the members the app calls: pages made by a holder creator in a ViewPager,
 * a row of indicator dots, page clicks and auto-turning.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    /**
     * The real library also has ALIGN_PARENT_LEFT and CENTER_HORIZONTAL; this stub has only
     * ALIGN_PARENT_RIGHT.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT
    }

    /** Time between two automatic page turns, in ms. */
    private static final long TURNING_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<ImageView> indicatorViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CBPageAdapter<T> pageAdapter;
    private int[] pageIndicatorIds;
    private OnItemClickListener onItemClickListener;

    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            if (pageAdapter != null && pageAdapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pageAdapter.getCount());
            }
            handler.postDelayed(this, TURNING_INTERVAL);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.setMargins(dp(10), dp(10), dp(10), dp(10));
        addView(indicatorLayout, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /** Replaces the pages: one per item of datas, each made by holderCreator. */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        pageAdapter = new CBPageAdapter<>(holderCreator, datas);
        pageAdapter.setOnItemClickListener(onItemClickListener);
        viewPager.setAdapter(pageAdapter);
        buildIndicator();
        return this;
    }

    /** ids: {image of an unselected dot, image of the selected dot}. */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        pageIndicatorIds = ids;
        buildIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        if (align == PageIndicatorAlign.ALIGN_PARENT_RIGHT) {
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        }
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (pageAdapter != null) {
            pageAdapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    /** Turns to the next page every few seconds until stopTurning(); safe before any pages are set. */
    public void startTurning() {
        handler.removeCallbacks(turningTask);
        handler.postDelayed(turningTask, TURNING_INTERVAL);
    }

    public void stopTurning() {
        handler.removeCallbacks(turningTask);
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        indicatorViews.clear();
        if (pageIndicatorIds == null || pageAdapter == null) {
            return;
        }
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(5), 0, dp(5), 0);
            indicatorLayout.addView(dot);
            indicatorViews.add(dot);
        }
        updateIndicator(viewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        if (pageIndicatorIds == null) {
            return;
        }
        for (int i = 0; i < indicatorViews.size(); i++) {
            indicatorViews.get(i).setImageResource(i == position ? pageIndicatorIds[1] : pageIndicatorIds[0]);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
