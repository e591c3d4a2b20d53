/*
 * Shows a grid of category entries fetched from the server and opens a detail screen for the
 * tapped one. onCreateView inflates fragment_jzyc and binds gvJzyc, then the lazy-load hook calls
 * getJzyc, which sends the emptied param map through MyRequestManager.GetHome. When the list
 * arrives, its callback installs a MenuAdapter and a click listener that both read that same list,
 * so grid positions and list indexes line up.
 */
package com.pelnevik.wangwei.fragments.jzyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.supermarket.adapter.MenuAdapter;
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwTypeBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import java.util.List;

public class Fragment_jzyc extends BaseFragment {
    String TAG = "Fragment_login5";
    @Bind(R.id.gv_jzyc)
    GridView gvJzyc;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jzyc, container, false);
        // Binding here fills gvJzyc, which getJzyc's callback later uses to set the adapter and
        // listener.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        getJzyc();
    }


    void getJzyc() {
        // param is shared through BaseFragment, so it is emptied first; entries left by an earlier
        // call would otherwise go with this request.
        param.clear();
        MyRequestManager.init().GetHome(param, new MyBaseSubscriber<List<BmfwTypeBean>>() {
            @Override
            public void onNext(final List<BmfwTypeBean> bmfwTypeBeans) {
                L.e(TAG, bmfwTypeBeans.toString());
                gvJzyc.setAdapter(new MenuAdapter(getContext(), bmfwTypeBeans));


                gvJzyc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap that isFastClick reports as too quick is ignored rather than
                        // opening another detail screen.
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral2Activity.class);
                        // position indexes bmfwTypeBeans directly, which holds because the adapter
                        // was built from this same list; code and name become the typeId and name
                        // extras, with a fixed title string.
                        intent.putExtra("typeId", bmfwTypeBeans.get(position).getCode());
                        intent.putExtra("name", bmfwTypeBeans.get(position).getName());
                        intent.putExtra("title", "家在永川");
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
