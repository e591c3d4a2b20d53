package com.pelnevik.wangwei.fragments.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelnevik.wangwei.base.MyBaseActivity;

/**
 * Monitoring view, opened from Fragment_zhjk. Only an empty page for now.
 */
public class JianKongActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
