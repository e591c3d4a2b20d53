/*
 * Fetches a string for the logged-in user through InitInvita on lazy load and shows it in tvYqm.
 * The user id comes from the static MyApplication.userInfo, so nothing is requested while it is
 * null.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.T;

public class Fragment_yqm extends BaseFragment {
    String TAG = "Fragment_wyjf";
    @Bind(R.id.tv_yqm)
    TextView tvYqm;
    private String title;

    public Fragment_yqm() {
    }

    public Fragment_yqm(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_yqm, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onLazyLoad() {
        // Without user info there is no id to send, so a toast is shown and the view stays as
        // inflated.
        if (MyApplication.userInfo == null) {
            T.show("未登录！");
            return;
        }
        // The id goes into the param map inherited from BaseFragment, which is passed whole to the
        // request.
        param.put("userid", MyApplication.userInfo.getId());
        MyRequestManager.init().InitInvita(param, new MyBaseSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The response string is shown as it arrives, with no check on its content.
                tvYqm.setText(s);
            }
        });
    }
}
