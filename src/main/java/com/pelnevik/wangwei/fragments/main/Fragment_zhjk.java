/*
 * Shows the fragment_zhjk layout with two images; a click on iv_jk1 opens JianKongActivity.
 * ButterKnife binds the views in onCreateView, and onLazyLoad does nothing, so the screen loads no
 * data.
 */
package com.pelnevik.wangwei.fragments.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;

public class Fragment_zhjk extends BaseFragment {

    String TAG = "Fragment_wyjf";
    private String title;
    @Bind(R.id.iv_jk1)
    ImageView ivJk1;
    @Bind(R.id.iv_jk2)
    ImageView ivJk2;

    public Fragment_zhjk() {
    }

    /**
     * Android re-creates fragments through the no-argument constructor, so a title given here is
     * null after re-creation.
     */
    @SuppressLint("ValidFragment")
    public Fragment_zhjk(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhjk, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {

    }

    @OnClick({R.id.iv_jk1, R.id.iv_jk2})
    public void onViewClicked(View view) {
        // Dispatches on the id of the view handed over by the binder; a click on iv_jk2 reaches
        // its case and starts nothing.
        switch (view.getId()) {
            case R.id.iv_jk1:
                startActivity(new Intent(getContext(), JianKongActivity.class));
                break;
            case R.id.iv_jk2:
                break;
        }
    }
}
