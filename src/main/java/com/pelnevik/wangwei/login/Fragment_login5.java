package com.pelnevik.wangwei.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnevik.wangwei.base.BaseFragment;

/**
 * Housing information (Genral1Activity "房屋信息"). Only an empty page for now.
 */
public class Fragment_login5 extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(getContext());
    }

    @Override
    public void onLazyLoad() {
    }
}
