/*
 * Shows the app's home screen: a header with the stored avatar and nickname, an image banner, two
 * short news lists, a row of feature tiles and a tabbed strip of community activities or votes.
 * onLazyLoad drives loading as a strict chain in which each MyRequestManager request starts from
 * the previous one's onCompleted. Every step uses the param map from BaseFragment, and later steps
 * clear and refill it before their call. The chain ends in getHuoDong, whose completion dismisses
 * the progress dialog onLazyLoad opened. Reloads come from a pull on the scroll view or an
 * EventBus message, and tile and tab clicks start Genral1/2/3Activity with a title extra.
 */
package com.pelnevik.wangwei.fragments.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.choujiang.ChouJiangActivity;
import com.pelnevik.wangwei.fragments.main.adapter.SqhdAdapter;
import com.pelnevik.wangwei.fragments.main.adapter.SqtpAdapter;
import com.pelnevik.wangwei.fragments.main.adapter.SqtzMainAdapter;
import com.pelnevik.wangwei.fragments.main.adapter.ZxzxMainAdapter;
import com.pelnevik.wangwei.fragments.main.bean.LbBaan;
import com.pelnevik.wangwei.fragments.main.bean.SqhdBean;
import com.pelnevik.wangwei.fragments.main.bean.TouPiaoBean;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;
import com.pelnevik.wangwei.service.message.MyMsg;
import com.pelnevik.wangwei.util.dialog.ProgressDialogUtil;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.CB_ImageHolderView;
import com.pelnevik.wangwei.util.normal.HorizontalListView;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.MyScrollView;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.ScrollListView;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Fragment_main extends BaseFragment {
    @Bind(R.id.ivHeader)
    ImageView ivHeader;
    @Bind(R.id.id_nickname)
    TextView idNickname;
    @Bind(R.id.ivMessage)
    ImageView ivMessage;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.netConvenientBanner)
    ConvenientBanner netConvenientBanner;
    @Bind(R.id.ll_zhkm)
    LinearLayout llZhkm;
    @Bind(R.id.ll_wyjf)
    LinearLayout llWyjf;
    @Bind(R.id.ll_zhjk)
    LinearLayout llZhjk;
    @Bind(R.id.ll_ycs)
    LinearLayout llYcs;
    @Bind(R.id.sqtz_more_main)
    TextView sqtzMoreMain;
    @Bind(R.id.zxzx_more_main)
    TextView zxzxMoreMain;
    @Bind(R.id.hlv_sqhd)
    HorizontalListView hlvSqhd;
    @Bind(R.id.slv_sqtz)
    ScrollListView slvSqtz;
    @Bind(R.id.slv_zxzx)
    ScrollListView slvZxzx;
    @Bind(R.id.myScrollView)
    MyScrollView myScrollView;
    @Bind(R.id.tv_sqhd)
    TextView tvSqhd;
    @Bind(R.id.tv_sqtp)
    TextView tvSqtp;
    @Bind(R.id.hlv_sqtp)
    HorizontalListView hlvSqtp;
    /**
     * Log tag passed to L for the request-chain progress messages.
     */
    String TAG = "Fragment_main";
    /**
     * Both adapters are created once per view in onCreateView and refilled by each load, so the
     * list views keep the same adapter across reloads.
     */
    ZxzxMainAdapter zxzxAdapter;
    SqtzMainAdapter sqtzAdapter;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Must run before any bound field is used; the listener and adapter setup below depends on
        // the fields it fills.
        ButterKnife.bind(this, view);
        // A pull down from the top reruns the whole request chain and shows the progress dialog
        // again. A chain still running is cancelled first, so that two never share param.
        myScrollView.setOnScollChangedListener(new MyScrollView.OnScollChangedListener() {
            @Override
            public void onScrollChanged() {
                MyRequestManager.cancelSubscriber();
                onLazyLoad();
            }
        });
        // Adapters start on empty lists, so the two news lists render empty until the first
        // request returns.
        zxzxAdapter = new ZxzxMainAdapter(getContext(),new ArrayList<XwzxBean>());
        sqtzAdapter = new SqtzMainAdapter(getContext(),new ArrayList<XwzxBean>());
        slvZxzx.setAdapter(zxzxAdapter);
        slvSqtz.setAdapter(sqtzAdapter);
        // Paired with unregister in onDestroy; in between, OnEvent receives MyMsg posts on the
        // default bus.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe
    public void OnEvent(MyMsg myMsg) {
        // Only the message content "刷新" triggers a reload; any other content matches no case and
        // is ignored.
        switch (myMsg.getMsg_content()){
            case "刷新":
                onLazyLoad();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyLoad() {
        // The dialog stays open across the whole chain and is closed in getHuoDong's completion at
        // its end.
        ProgressDialogUtil.showGettingDataDialog(getContext(), true);
        // Header and nickname are read from the preferences on each load; an absent nickName shows
        // the placeholder default.
        ImageDisplayUtil.showCircleImage(getContext(),SPUtil.getPrefString(getContext(), "headerPath", ""), ivHeader);
        idNickname.setText(SPUtil.getPrefString(getContext(), "nickName", "未填写"));

        // param is the map inherited from BaseFragment; each step of the chain sets type before
        // its own request, and the later steps clear it first.
        param.put("type", "1181004");
        MyRequestManager.init().InquiryList(param, new MyBaseSubscriber<List<XwzxBean>>() {
            @Override
            public void onNext(List<XwzxBean> xwzxBeen) {
                final List<XwzxBean> xwzx  = new ArrayList<XwzxBean>();
                // Keeps at most the first three items: a response of 5 copies indices 0 to 2, one
                // of 2 copies both, and an empty one leaves the list empty.
                for (int i = 0; i < xwzxBeen.size()&&i<3; i++) {
                    xwzx.add(xwzxBeen.get(i));
                }
                zxzxAdapter.addAll(xwzx,true);
                // The listener is set again on every load so it captures this capped list, and
                // position indexes the same list the adapter was given.
                slvZxzx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent= new Intent(getContext(), Genral3Activity.class);
                        // Opens the detail screen with the tapped item as the sqtz extra, which
                        // needs XwzxBean to be a type putExtra accepts.
                        intent.putExtra("sqtz", xwzx.get(position));
                        intent.putExtra("title", "最新资讯");
                        startActivity(intent);
                    }
                });
            }


            @Override
            public void onCompleted() {
                super.onCompleted();
                // The next request is issued only here, after this one completes, so the steps
                // never overlap on param; clearing drops keys left by the previous step before the
                // new type is set.
                param.clear();
                param.put("type", "1181002");
                MyRequestManager.init().InquiryList(param, new MyBaseSubscriber<List<XwzxBean>>() {
                    @Override
                    public void onNext(List<XwzxBean> xwzxBeen) {
                        final List<XwzxBean> tzgg  = new ArrayList<XwzxBean>();
                        for (int i = 0; i < xwzxBeen.size()&&i<3; i++) {
                            tzgg.add(xwzxBeen.get(i));
                        }
                        sqtzAdapter.addAll(tzgg,true);
                        // Same cap-and-rebind pattern as the first list, with this list's own
                        // items and title extra.
                        slvSqtz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent= new Intent(getContext(), Genral3Activity.class);
                                intent.putExtra("sqtz", tzgg.get(position));
                                intent.putExtra("title", "社区通知");
                                startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        L.e(TAG,"社区通知 完成");
                        param.clear();
                        param.put("type", "1181001");
                        MyRequestManager.init().gethomeimg(param, new MyBaseSubscriber<List<LbBaan>>() {
                            @Override
                            public void onNext(List<LbBaan> banner) {
                                // An empty response leaves the banner with whatever pages it had
                                // and shows a toast; only a non-empty list replaces the pages.
                                if(banner.size()!=0){
                                    localRes(banner);
                                }else {
                                    T.show("未添加数据！");
                                }

                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                L.e(TAG,"首页轮播 完成");
                                // Runs whether or not banner data arrived, and always shows the
                                // activities tab, since getHuoDong resets the tab state itself.
                                getHuoDong();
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
        // Refreshes the header on every resume, so edits to the stored avatar or nickname show up
        // on returning to this fragment without rerunning the request chain.
        ImageDisplayUtil.showCircleImage(getContext(),SPUtil.getPrefString(getContext(), "headerPath", ""), ivHeader);
        idNickname.setText(SPUtil.getPrefString(getContext(), "nickName", "未填写"));
        // Auto-paging runs only while the fragment is resumed; onPause stops it.
        netConvenientBanner.startTurning();
    }

    @Override
    public void onPause() {
        super.onPause();
        netConvenientBanner.stopTurning();
    }

    /**
     * 设置首页轮播图片
     */
    private void localRes(final List<LbBaan> datas) {
        L.i(TAG,"加载图片");
        // Each page is built from item_cb_imageview by a CB_ImageHolderView, and the two mipmap
        // drawables serve as the indicator dots, aligned to the parent's right.
        netConvenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new CB_ImageHolderView(itemView, getActivity());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_cb_imageview;
            }
        }, datas)
                .setPageIndicator(new int[]{R.mipmap.circle4, R.mipmap.circle3})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPointViewVisible(true)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // datas is the same list handed to setPages, so position indexes it
                        // directly.
                        LbBaan lbBaan = datas.get(position);
                        // Only a non-null, non-empty url opens the system viewer; a banner with no
                        // url ignores the tap.
                        if (lbBaan != null && lbBaan.getUrl() != null && !lbBaan.getUrl().equals("")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(lbBaan.getUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }
                });
    }

    @OnClick({R.id.ivHeader, R.id.ivMessage})
    public void onViewClicked1(View view) {
        // A tap that SingleClickUtil reports as too close to the previous one is dropped before
        // any activity starts; the same guard opens each handler below except onViewClicked5.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivHeader:
                // Both header actions open Genral1Activity, told apart only by the title extra.
                Intent intent = new Intent(getContext(), Genral1Activity.class);
                intent.putExtra("title", "个人中心");
                startActivity(intent);
                break;
            case R.id.ivMessage:
                Intent intentSignUp = new Intent(getContext(), Genral1Activity.class);
                intentSignUp.putExtra("title", "每日签到");
                startActivity(intentSignUp);
                break;
        }
    }

    @OnClick({R.id.ll_qb_jzyc, R.id.ll_sqgy_jzyc, R.id.ll_yjbj_jzyc, R.id.ll_yjbx_jzyc, R.id.ll_sctc_jzyc, R.id.ll_hbsh_jzyc, R.id.ll_wmyc_jzyc, R.id.ll_jtnc_jzyc})
    public void onViewClicked(View view) {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        // Only four of the eight bound ids have a case; a click on ll_sctc_jzyc, ll_hbsh_jzyc,
        // ll_wmyc_jzyc or ll_jtnc_jzyc passes the guard and does nothing.
        switch (view.getId()) {
            case R.id.ll_qb_jzyc:
                Intent intentJr = new Intent(getContext(), Genral1Activity.class);
                intentJr.putExtra("title", "社会公益");
                startActivity(intentJr);
                break;
            case R.id.ll_yjbj_jzyc:
                // The one tile here that starts a dedicated activity rather than a Genral screen
                // with a title.
                startActivity(new Intent(getContext(), ChouJiangActivity.class));
                break;
            case R.id.ll_sqgy_jzyc:

                Intent intentSqgy = new Intent(getContext(), Genral3Activity.class);
                intentSqgy.putExtra("title", "积分商城");
                startActivity(intentSqgy);
                break;
            case R.id.ll_yjbx_jzyc:
                Intent intentBx = new Intent(getContext(), Genral3Activity.class);
                intentBx.putExtra("title", "呼叫维修");
                startActivity(intentBx);
                break;

        }
    }

    @OnClick({R.id.ll_zhkm, R.id.ll_wyjf, R.id.ll_zhjk, R.id.ll_ycs})
    public void onViewClicked2(View view) {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        // Three tiles open Genral3Activity and the payment tile opens Genral2Activity; in each
        // case the started screen receives only the title extra.
        switch (view.getId()) {
            case R.id.ll_zhkm:
                Intent intent = new Intent(getContext(), Genral3Activity.class);
                intent.putExtra("title", "智慧开门");
                startActivity(intent);
                break;
            case R.id.ll_wyjf:

                Intent intentWyjf = new Intent(getContext(), Genral2Activity.class);
                intentWyjf.putExtra("title", "物业缴费");
                startActivity(intentWyjf);
                break;
            case R.id.ll_zhjk:
                Intent intentZhjk = new Intent(getContext(), Genral3Activity.class);
                intentZhjk.putExtra("title", "智慧监控");
                startActivity(intentZhjk);
                break;
            case R.id.ll_ycs:
                Intent intentYcs = new Intent(getContext(), Genral3Activity.class);
                intentYcs.putExtra("title", "智慧停车");
                startActivity(intentYcs);
                break;
        }
    }


    @OnClick(R.id.sqtz_more_main)
    public void onViewClicked3(View view) {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        // The switch has a single case, matching the one id this handler is bound to.
        switch (view.getId()){
            case R.id.sqtz_more_main:
                Intent intentSqtz = new Intent(getContext(), Genral2Activity.class);
                intentSqtz.putExtra("title", "社区通知");
                startActivity(intentSqtz);
                break;
        }
    }



    @OnClick(R.id.zxzx_more_main)
    public void onViewClicked4(View view) {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.zxzx_more_main:
                Intent intentzxzx = new Intent(getContext(), Genral2Activity.class);
                intentzxzx.putExtra("title", "最新资讯");
                startActivity(intentzxzx);
                break;
        }
    }
    /**
     * True while the activities tab is shown and false while the votes tab is; onViewClicked5
     * compares it to the tapped tab, and getHuoDong sets it back to true.
     */
    boolean sqhd = true;
    @OnClick({R.id.tv_sqhd, R.id.tv_sqtp})
    public void onViewClicked5(View view) {
        switch (view.getId()){
            case R.id.tv_sqhd:
                // Tapping the tab already shown does nothing, so no request is sent again; only a
                // switch to the other tab loads its data and swaps the label colours.
                if(sqhd){
                    break;
                }
                getHuoDong();
                tvSqhd.setTextColor(Color.parseColor("#000000"));
                tvSqtp.setTextColor(Color.parseColor("#808080"));
                sqhd = true;
                break;
            case R.id.tv_sqtp:
                if(!sqhd){
                    break;
                }
                getTouPiao();
                tvSqtp.setTextColor(Color.parseColor("#000000"));
                tvSqhd.setTextColor(Color.parseColor("#808080"));
                sqhd = false;
                break;
        }

    }
    /**
     * Shows the votes strip in place of the activities strip and loads it; param is cleared and
     * sent with no type.
     */
    void getTouPiao(){
        hlvSqhd.setVisibility(View.GONE);
        hlvSqtp.setVisibility(View.VISIBLE);
        param.clear();
        MyRequestManager.init().getVote(param, new MyBaseSubscriber<List<TouPiaoBean>>(getContext()) {
            @Override
            public void onNext(final List<TouPiaoBean> touPiaoBeans) {
                // A fresh adapter is set on each load, and the click listener captures the same
                // list, so position maps straight to the tapped vote.
                hlvSqtp.setAdapter(new SqtpAdapter(getContext(),touPiaoBeans));
                hlvSqtp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent= new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("sqtp", touPiaoBeans.get(position));
                        intent.putExtra("title", "社区投票");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                L.e(TAG,"社区活动完成");
                // Closes the progress dialog as well, so a tab switch ends the same way the load
                // chain does.
                ProgressDialogUtil.dismissGettingDataDialog();
            }
        });
    }
    /**
     * Shared by the end of the load chain and the activities tab, so it sets the tab colours, sqhd
     * and strip visibility itself before requesting.
     */
    void getHuoDong(){
        tvSqhd.setTextColor(Color.parseColor("#000000"));
        tvSqtp.setTextColor(Color.parseColor("#808080"));
        sqhd = true;
        hlvSqhd.setVisibility(View.VISIBLE);
        hlvSqtp.setVisibility(View.GONE);
        param.clear();
        MyRequestManager.init().ActivityinfoList(param, new MyBaseSubscriber<List<SqhdBean>>(getContext()) {
            @Override
            public void onNext(final List<SqhdBean> sqhdBeans) {
                // Same pattern as the votes strip: a new adapter per load, with the listener bound
                // to the list it shows.
                hlvSqhd.setAdapter(new SqhdAdapter(getContext(),sqhdBeans));
                hlvSqhd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent= new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("sqhd", sqhdBeans.get(position));
                        intent.putExtra("title", "社区活动");
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                L.e(TAG,"社区活动完成");
                // This is where the dialog opened by onLazyLoad is closed at the end of the chain.
                ProgressDialogUtil.dismissGettingDataDialog();
            }
        });
    }
}
