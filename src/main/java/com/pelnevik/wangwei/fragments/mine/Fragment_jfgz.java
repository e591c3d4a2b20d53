/*
 * Shows a list of rules. onCreateView inflates fragment_jfgz and binds lvJfpm, then onLazyLoad
 * requests Integralruleslist and fills the list with a ListviewJfgzAdapter.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.mine.adapter.ListviewJfgzAdapter;
import com.pelnevik.wangwei.fragments.mine.bean.Jfgz;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;

import java.util.List;

public class Fragment_jfgz extends BaseFragment {

    String TAG = "Fragment_jfgz";
    @Bind(R.id.lv_jfpm)
    ListView lvJfpm;

    private String title;

    public Fragment_jfgz(String title) {
        this.title = title;
    }

    public Fragment_jfgz() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jfgz, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // param is sent as inherited, neither cleared nor filled here. This subscriber is also
        // built without a Context, unlike the ones in Fragment_jf.
        MyRequestManager.init().Integralruleslist(param, new MyBaseSubscriber<List<Jfgz>>() {
            @Override
            public void onNext(List<Jfgz> jfgzs) {
                // Each response builds a new adapter, replacing whatever the list showed before.
                ListviewJfgzAdapter adapter = new ListviewJfgzAdapter(getContext(), jfgzs);
                lvJfpm.setAdapter(adapter);
                // Logs the lxname and lxtype of every rule under TAG. The loop does not change
                // what the list shows.
                for (Jfgz jfgz : jfgzs
                ) {
                    L.e(TAG, jfgz.getLxname() + " " + jfgz.getLxtype() + " ");
                }

            }

        });

    }
}
