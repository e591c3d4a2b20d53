/*
 * Shows a convenience-services home screen: an auto-scrolling image banner above a grid of service
 * categories. On lazy load it fetches banner images first. Once that request completes, it fetches
 * the category list with the same parameters. The banner is filled by localRes and the grid by
 * MenuAdapter, and tapping a category opens Genral1Activity with that category's code and name.
 * The banner turns pages only between onResume and onPause.
 */
package com.pelnevik.wangwei.fragments.supermarket;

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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.main.bean.LbBaan;
import com.pelnevik.wangwei.fragments.supermarket.adapter.MenuAdapter;
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwTypeBean;
import com.pelnevik.wangwei.util.dialog.ProgressDialogUtil;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.CB_ImageHolderView;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.List;

/**
 * Description:便民首页
 */
public class Fragment_supermarket extends BaseFragment {

    String TAG = "Fragment_supermarket";
    @Bind(R.id.netConvenientBanner)
    ConvenientBanner netConvenientBanner;


    @Bind(R.id.gv_fw)
    GridView gvFw;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_supermarkey,container,false);
        // Binds the @Bind fields through the generated ViewBinder; both must be set before
        // onLazyLoad's callbacks or onResume touch them.
        ButterKnife.bind(this,view);

        return view;

    }

    @Override
    public void onLazyLoad() {
        // param is cleared first so entries from earlier requests don't ride along, leaving type
        // as the only entry put here.
        param.clear();
        param.put("type","1181001");
        MyRequestManager.init().gethomeimg(param, new MyBaseSubscriber<List<LbBaan>>() {

            @Override
            public void onNext(List<LbBaan> list) {
                // The progress dialog is dismissed for every delivered list, empty or not; an
                // empty list skips localRes, so the banner is left as it was and a toast is shown
                // instead.
                ProgressDialogUtil.dismissGettingDataDialog();
                if (list.size() != 0){
                    localRes(list);
                }else {
                    T.show("未添加数据！");
                }
            }
            @Override
            public void onCompleted() {
                super.onCompleted();

                // Nested in onCompleted so the category request starts only after the banner
                // request has finished; it reuses param, which still holds type 1181001.
                MyRequestManager.init().ConvenientList(param, new MyBaseSubscriber<List<BmfwTypeBean>>() {

                    @Override
                    public void onNext(final List<BmfwTypeBean> bmfwTypeBeans) {
                        L.e(TAG, bmfwTypeBeans.toString());
                        // A fresh MenuAdapter replaces any previous grid adapter each time
                        // category data arrives.
                        gvFw.setAdapter(new MenuAdapter(getContext(),bmfwTypeBeans));
                        gvFw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                //单击时触发的操作
                                if (SingleClickUtil.isFastClick()) {
                                    // A true result from isFastClick drops the tap without opening
                                    // anything.
                                    return;
                                }
                                Intent intent = new Intent(getContext(), Genral1Activity.class);
                                // position indexes the same list given to the adapter, so code and
                                // name come from the tapped cell; the title extra is fixed for
                                // every category.
                                intent.putExtra("typeId",bmfwTypeBeans.get(position).getCode());
                                intent.putExtra("name",bmfwTypeBeans.get(position).getName());
                                intent.putExtra("title","便民服务");
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        netConvenientBanner.startTurning();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        netConvenientBanner.stopTurning();

    }
    /**
     * Hands the banner list to the ConvenientBanner with a holder creator that builds one
     * CB_ImageHolderView per page from item_cb_imageview. It then sets a two-image indicator
     * aligned right and a click handler.
     */
    private void localRes(List<LbBaan> list) {
        L.i(TAG,"加载图片");
        netConvenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new CB_ImageHolderView(itemView, getActivity());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_cb_imageview;
            }
        },list)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.mipmap.circle4, R.mipmap.circle3})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPointViewVisible(true)
                .setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banner taps only toast the clicked position; no navigation happens.
                T.show("点击"+position);
            }
        });
    }

}
