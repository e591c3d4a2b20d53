/*
 * Shows the fragment_zhkm layout, bound with ButterKnife; onLazyLoad does nothing, so no data is
 * loaded into it.
 */
package com.pelnevik.wangwei.fragments.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;

public class Fragment_zhkm extends BaseFragment {

    String TAG="Fragment_wyjf";
    private String title;

    public Fragment_zhkm() {
    }

    /**
     * The title set here lives only on this instance; Android re-creates fragments through the
     * no-argument constructor, and title is then null.
     */
    @SuppressLint("ValidFragment")
    public Fragment_zhkm(String title) {
        this.title = title;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhkm,container,false);
        ButterKnife.bind(this,view);

        return view;
    }
    @Override
    public void onLazyLoad() {

    }
}
