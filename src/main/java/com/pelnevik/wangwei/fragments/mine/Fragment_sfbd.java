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
 * Third-party account binding (Genral3Activity "三方绑定"): a plain page: the feature is not open yet (暂未开通).
 */
public class Fragment_sfbd extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sfbd, container, false);
    }

    @Override
    public void onLazyLoad() {
    }
}
