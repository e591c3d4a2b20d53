package com.pelnevik.wangwei.fragments.main;

import android.os.Bundle;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseActivity;
import com.pelnevik.wangwei.util.normal.StateBarUtil;

/**
 * Monitoring view, opened from Fragment_zhjk: a title bar with a back button over a placeholder
 * picture that stands in for the camera's picture.
 */
public class JianKongActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtil.setStatusBarFullTransparent(getWindow());
        setContentView(R.layout.activity_jiankong);
        // keeps the title bar clear of the transparent status bar, as in the Genral activities
        findViewById(R.id.rl_title_jk).setPadding(0, getStatusBarHeight(this), 0, 0);
        findViewById(R.id.iv_back_jk).setOnClickListener(v -> finish());
    }
}
