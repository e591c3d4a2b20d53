/*
 * Runs a subclass's one-time load only once the fragment's activity is created and the fragment is
 * visible to the user. Either event may come first, so both call the same check. Each pause calls
 * MyRequestManager.cancelSubscriber.
 */
package com.pelnevik.wangwei.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

import com.pelnevik.wangwei.util.http.MyRequestManager;

import java.util.HashMap;

/**
 * Fragment的基类，支持懒加载
 */
public abstract class BaseFragment extends Fragment {
    private boolean isPrepared;
    private boolean isLazyLoaded;

    public HashMap<String, Object> param = new HashMap<>();

    String TAG = "BaseFragment";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoaded();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoaded();
    }

    @UiThread
    public abstract void onLazyLoad();

    /**
     * isLazyLoaded is set after onLazyLoad returns, so onLazyLoad runs at most once per fragment
     * instance, even when the visibility hint flips back and forth.
     */
    private void lazyLoaded() {
        if (getUserVisibleHint()&&isPrepared&&!isLazyLoaded){
            onLazyLoad();
            isLazyLoaded=true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MyRequestManager.cancelSubscriber();
    }

}
