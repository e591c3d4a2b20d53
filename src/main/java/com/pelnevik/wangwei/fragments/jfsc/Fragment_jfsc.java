/*
 * Shows the user's points balance, a horizontal strip of product categories and a grid of
 * products. onLazyLoad chains three requests: the points total, then on its completion the
 * category list, then on that list's completion a product list for a fixed type code. Tapping a
 * category reloads the grid with that category's products. Every request reuses the param map from
 * BaseFragment, which is cleared and refilled before each call. The points figure is fetched again
 * on each resume and whenever a MyMsg with the matching text arrives on the default EventBus.
 */
package com.pelnevik.wangwei.fragments.jfsc;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.jfsc.adapter.JfscSpAdapter;
import com.pelnevik.wangwei.fragments.jfsc.adapter.JfscTypeAdapter;
import com.pelnevik.wangwei.fragments.jfsc.bean.JfscSpBean;
import com.pelnevik.wangwei.fragments.jfsc.bean.JfscTypeBean;
import com.pelnevik.wangwei.fragments.mine.bean.MineMsgBean;
import com.pelnevik.wangwei.service.message.MyMsg;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.HorizontalListView;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Fragment_jfsc extends BaseFragment {

    @Bind(R.id.tv_confirm_mine)
    TextView tvConfirmMine;
    @Bind(R.id.hlv_sqhd)
    HorizontalListView hlvSqhd;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.gv_fw)
    GridView gvFw;
    String TAG = "Fragment_supermarket";
    /**
     * Points total from the latest Integralsum reply, set together with the text in tvConfirmMine.
     */
    int jiFen ;
    private AlertDialog ad;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_jfsc, container, false);
        ButterKnife.bind(this, v);
        // This registration is paired with the unregister in onDestroy, so MyMsg events arrive for
        // the fragment's whole life, not only while it is visible. A view made again registers no
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        return v;
    }

    /**
     * Runs for each MyMsg posted on the default EventBus. Only the one content string handled in
     * the switch triggers updateJf; any other content matches no case and is ignored.
     */
    @Subscribe
    public void OnEvent(MyMsg msg) {
        switch (msg.getMsg_content()) {
            case "积分刷新":
                updateJf();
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
        // param is shared by every request in this class, so it is cleared before each fill to
        // drop keys, such as type, left by an earlier call.
        param.clear();
        // The user id is read from the "uid" preference, and an empty string is sent when none is
        // stored.
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().Integralsum(param, new MyBaseSubscriber<MineMsgBean>() {
            @Override
            public void onNext(MineMsgBean bean) {
                jiFen = bean.getJfnum();
                tvConfirmMine.setText(bean.getJfnum() + "");
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                param.clear();
                MyRequestManager.init().MallList(param, new MyBaseSubscriber<List<JfscTypeBean>>() {
                    @Override
                    public void onNext(final List<JfscTypeBean> jfscTypeBeans) {
                        // Each new category list replaces the strip's adapter. The listener
                        // captures this same list, so a tapped position maps to the entry that is
                        // shown.
                        hlvSqhd.setAdapter(new JfscTypeAdapter(getContext(), jfscTypeBeans));
                        hlvSqhd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Example: tapping position 2 puts the third category's name in
                                // tvType and requests goods for that category's typecode. When the
                                // reply arrives, the grid's adapter and click listener are
                                // replaced.
                                tvType.setText(jfscTypeBeans.get(position).getTypename());
                                param.clear();
                                param.put("type", jfscTypeBeans.get(position).getTypecode());
                                // This MyBaseSubscriber is given a Context, unlike the points and
                                // category subscribers.
                                MyRequestManager.init().MallGoodsList(param, new MyBaseSubscriber<List<JfscSpBean>>(getContext()) {
                                    @Override
                                    public void onNext(final List<JfscSpBean> jfscSpBeans) {
                                        gvFw.setAdapter(new JfscSpAdapter(getContext(), jfscSpBeans));
                                        gvFw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // A tap for which isFastClick returns true is
                                                // dropped before any Intent is built.
                                                if (SingleClickUtil.isFastClick()) {
                                                    return;
                                                }

                                                // Opens Genral1Activity with a title extra and the
                                                // tapped JfscSpBean under the "bean" key.
                                                Intent intent = new Intent(getContext(), Genral1Activity.class);
                                                intent.putExtra("title", "兑换详情");
                                                intent.putExtra("bean", jfscSpBeans.get(position));
                                                startActivity(intent);

                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        param.clear();
                        param.put("type", "1180200");
                        // Same grid setup as in the category click handler, repeated for the first
                        // load.
                        MyRequestManager.init().MallGoodsList(param, new MyBaseSubscriber<List<JfscSpBean>>(getContext()) {
                            @Override
                            public void onNext(final List<JfscSpBean> jfscSpBeans) {
                                gvFw.setAdapter(new JfscSpAdapter(getContext(), jfscSpBeans));
                                gvFw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (SingleClickUtil.isFastClick()) {
                                            return;
                                        }

                                        Intent intent = new Intent(getContext(), Genral1Activity.class);
                                        intent.putExtra("title", "兑换详情");
                                        intent.putExtra("bean", jfscSpBeans.get(position));
                                        startActivity(intent);

                                    }
                                });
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
        // Refreshes the points each time the fragment resumes, separately from the request chain
        // in onLazyLoad.
        updateJf();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sends the same points request that starts onLazyLoad, but with no follow-on requests. It is
     * called from onResume and OnEvent.
     */
    void updateJf() {
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().Integralsum(param, new MyBaseSubscriber<MineMsgBean>() {
            @Override
            public void onNext(MineMsgBean bean) {
                jiFen = bean.getJfnum();
                tvConfirmMine.setText(bean.getJfnum() + "");
            }
        });
    }

    @OnClick({R.id.hqjf})
    public void onViewClicked() {
        if (SingleClickUtil.isFastClick()) {
            return;
        }

        Intent intent = new Intent(getContext(), Genral3Activity.class);
        intent.putExtra("title", "积分规则");
        startActivity(intent);
    }


}
