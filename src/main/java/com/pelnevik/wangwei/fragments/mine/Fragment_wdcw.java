package com.pelnevik.wangwei.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;

/**
 * My parking spaces (Genral3Activity "我的车位"): a plain page, as no API serves parking spaces.
 */
public class Fragment_wdcw extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wdcw, container, false);
    }

    @Override
    public void onLazyLoad() {
    }
}
