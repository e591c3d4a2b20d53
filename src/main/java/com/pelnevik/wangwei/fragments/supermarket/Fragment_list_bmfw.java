/*
 * Lists BmfwBean entries of one type and opens a detail screen for the tapped entry. onLazyLoad
 * puts typeId under "type" in the inherited param and requests the list through
 * MyRequestManager.UnitList. In onNext it sets a BmfwAdapter on the ListView, along with an item
 * click listener that starts Genral3Activity with a title and the chosen bean.
 */
package com.pelnevik.wangwei.fragments.supermarket;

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
import com.pelnevik.wangwei.fragments.supermarket.adapter.BmfwAdapter;
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import java.util.List;

//便民服务
public class Fragment_list_bmfw extends BaseFragment {

    String TAG = "Fragment_list_bmfw";
    /**
     * Set only by the one-argument constructor; with the empty constructor it stays null, and null
     * is then sent as the type.
     */
    String typeId;

    @Bind(R.id.lv_sq)
    ListView listView;

    public Fragment_list_bmfw() {

    }

    public Fragment_list_bmfw(String typeId) {
        this.typeId = typeId;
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

        param.put("type", typeId);
        L.e(TAG, param.toString());
        MyRequestManager.init().UnitList(param, new MyBaseSubscriber<List<BmfwBean>>() {
            @Override
            public void onNext(final List<BmfwBean> bmfwBeans) {

                BmfwAdapter adapter = new BmfwAdapter(getContext(), bmfwBeans);

                // The adapter and the click listener share the one bmfwBeans list, so a row's
                // position indexes the same bean that the row shows.
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap for which isFastClick returns true is ignored and starts nothing.
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("title", "便民服务");
                        // The bean travels as a Parcelable extra, the same type
                        // Fragment_details_bmfw stores in its arguments.
                        intent.putExtra("bmfw", bmfwBeans.get(position));
                        startActivity(intent);
                    }
                });


            }
        });
    }
}
