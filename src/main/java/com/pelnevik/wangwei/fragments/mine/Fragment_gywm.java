/*
 * Inflates the fragment_gywm layout and binds it with ButterKnife; its lazy-load hook only checks
 * whether MyApplication.userInfo is set.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.util.normal.T;

public class Fragment_gywm extends BaseFragment {

    String TAG = "Fragment_gywm";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gywm, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onLazyLoad() {
        // A null userInfo is taken as not logged in: the message goes to T.show, and the view is
        // still shown with no other action.
        if (MyApplication.userInfo == null) {
            T.show("未登录！");
        }
    }
}
