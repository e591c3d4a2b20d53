/*
 * Shows the community fragment as a standalone screen. onCreate makes the status bar transparent,
 * inflates the same layout Genral3Activity uses, binds the views, hides the whole title row and
 * shows Fragment_community.
 */
package com.pelnevik.wangwei;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.base.MyBaseActivity;
import com.pelnevik.wangwei.fragments.community.Fragment_community;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.StateBarUtil;

public class GenralActivity extends MyBaseActivity {

    @Bind(R.id.iv_back_gen)
    ImageView ivBackGen;
    @Bind(R.id.tv_title_gen)
    TextView tvTitleGen;
    @Bind(R.id.tv_business_gen)
    TextView tvBusinessGen;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.rl_title_container)
    RelativeLayout rlTitleContainer;

    String TAG = "GenralActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtil.setStatusBarFullTransparent(getWindow());
        setContentView(R.layout.activity_gneral);
        ButterKnife.bind(this);
        // GONE, unlike INVISIBLE, hides the title row and also frees its space in the layout, back
        // icon included.
        rlTitleContainer.setVisibility(View.GONE);

        showFragment(new Fragment_community());
        L.e(TAG, "GenralActivity 初始化!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Taps for which SingleClickUtil.isFastClick returns true are ignored; any other tap closes
     * the screen.
     */
    @OnClick(R.id.iv_back_gen)
    public void onViewClicked() {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        finish();
    }
}
