/*
 * Lists the items of one type chosen by the caller and opens a detail screen for a tapped item.
 * The fragment is built with typeId and name, and on lazy load it sends typeId as the type
 * parameter through MyRequestManager.GetHomeinfo. The reply list feeds both a Listview1Adapter and
 * the click listener, so the two share indexes, and name becomes the detail screen's title.
 */
package com.pelnevik.wangwei.fragments.jzyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.jzyc.adapter.Listview1Adapter;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import java.util.List;

/**
 * 列表
 */

public class Fragment_list_jzyc extends BaseFragment {
    String TAG = "Fragment_list_bmfw";
    @Bind(R.id.lv_sq)
    ListView listView;

    /**
     * Both stay null when the no-argument constructor is used, since nothing else in this class
     * sets them.
     */
    String typeId;
    String name;

    public Fragment_list_jzyc() {
    }

    public Fragment_list_jzyc(String typeId, String name) {
        this.typeId = typeId;
        this.name = name;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // The type value is the only key this method adds before the request, and the log line
        // shows the map as sent.
        param.put("type", typeId);
        L.e(TAG, param.toString());
        MyRequestManager.init().GetHomeinfo(param, new MyBaseSubscriber<List<XwzxBean>>() {
            @Override
            public void onNext(final List<XwzxBean> xwzxBeans) {

                // The fixed title passed here is the value Listview1Adapter compares against
                // before it shows or hides each row's picture.
                listView.setAdapter(new Listview1Adapter(getContext(), xwzxBeans, "最新资讯"));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        // The whole XwzxBean at this position goes into the sqtz extra, which
                        // requires XwzxBean to be Serializable or Parcelable for putExtra to
                        // accept it.
                        intent.putExtra("sqtz", xwzxBeans.get(position));
                        intent.putExtra("title", name);
                        startActivity(intent);
                    }
                });

            }
        });
    }
}
