/*
 * Fills one ListView from one of two server feeds, chosen by the tv_hdmx and tv_dhmx tabs, and
 * keeps a points total in jf and tvJf. ButterKnife binds the views in onCreateView, which also
 * marks tv_hdmx selected. onLazyLoad then loads that tab's feed, and tapping a tab swaps
 * selection, colours and feed. The total changes only through the EventBus message handled in
 * OnEvent. Both feeds use the inherited param map, which is cleared before each request.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.mine.adapter.ListviewJfAdapter;
import com.pelnevik.wangwei.fragments.mine.bean.JfmxBean;
import com.pelnevik.wangwei.service.message.MyMsg;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Points screen: shows the points total passed in as jf, and one list that switches between
 * two detail feeds (tv_hdmx and tv_dhmx tabs).
 */
public class Fragment_jf extends BaseFragment {

    @Bind(R.id.lv_jfpm)
    ListView lvJfpm;
    @Bind(R.id.tv_jf)
    TextView tvJf;
    @Bind(R.id.tv_jf_mx)
    TextView tvJfMx;
    @Bind(R.id.tv_hdmx)
    TextView tvHdmx;
    @Bind(R.id.tv_dhmx)
    TextView tvDhmx;
    @Bind(R.id.btn_jfsc)
    Button btnJfsc;
    String TAG = "Fragment_wyjf";

    /**
     * jf is shown as the points total and is later parsed as an integer in OnEvent, so it
     * must be a plain whole number.
     */
    public Fragment_jf(String jf) {
        this.jf = jf;
    }

    /**
     * With this constructor jf stays null, so tvJf shows no total.
     */
    public Fragment_jf() {

    }

    private String jf;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_jf, container, false);
        ButterKnife.bind(this, view);
        // tv_hdmx starts selected because onLazyLoad loads its feed. This flag is what
        // onViewClicked(View) reads to ignore taps on the active tab.
        tvHdmx.setSelected(true);
        tvHdmx.setTextColor(getResources().getColor(R.color.title_background));
        tvDhmx.setTextColor(getResources().getColor(R.color.defaultTextColor));
        tvJf.setText(jf);
        // Registered once, though the view may be made again, and unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onLazyLoad() {
        getHdmx();

    }


    //打开积分规则
    @OnClick(R.id.tv_jf_mx)
    public void onViewClicked() {
        // Returns without opening anything when SingleClickUtil.isFastClick() is true, a check on
        // top of the binder's debouncing listener.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        Intent i = new Intent(getContext(), Genral3Activity.class);
        // Genral3Activity gets only a title extra, and onViewClicked3 starts it the same way with
        // a different title.
        i.putExtra("title", "积分规则");
        startActivity(i);
    }


    @Subscribe
    public void OnEvent(MyMsg msg) {
        // Only the "积分刷新" message is acted on, and every other content is ignored. For example,
        // with 500 shown and a code of 120, jf becomes "380" and tvJf shows it.
        switch (msg.getMsg_content()) {
            case "积分刷新":
                // Subtracts from the total shown now, so each exchange takes off its own points;
                // jf keeps it for a view made again.
                jf = "" + (Integer.parseInt(tvJf.getText().toString()) - msg.getCode());
                tvJf.setText(jf);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onCreateView, so the bus stops calling OnEvent once the
        // fragment itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this);
    }

    //切换明细列表
    @OnClick({R.id.tv_dhmx, R.id.tv_hdmx})
    public void onViewClicked(View view) {
        // A tap on the tab that is already selected returns here, so the same feed is not fetched
        // again.
        if (view.isSelected()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_hdmx:
                tvHdmx.setSelected(true);
                tvDhmx.setSelected(false);
                tvHdmx.setTextColor(getResources().getColor(R.color.title_background));
                tvDhmx.setTextColor(getResources().getColor(R.color.defaultTextColor));

                getHdmx();
                break;
            case R.id.tv_dhmx:
                tvHdmx.setSelected(false);
                tvDhmx.setSelected(true);
                tvHdmx.setTextColor(getResources().getColor(R.color.defaultTextColor));
                tvDhmx.setTextColor(getResources().getColor(R.color.title_background));
                getDhmx();
                break;
        }
    }

    /**
     * Fetches the pointsdetailslist feed for the uid stored in preferences. On success it replaces
     * the list's adapter with the result.
     */
    void getHdmx() {
        // param is shared with getDhmx, so it is cleared first and then carries nothing but
        // userid.
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().pointsdetailslist(param, new MyBaseSubscriber<List<JfmxBean>>(getContext()) {
            @Override
            public void onNext(List<JfmxBean> jfmxBeans) {
                // A new adapter per response replaces the whole list. Its last argument is true
                // here and false in getDhmx, the only difference in how the two feeds are shown.
                ListviewJfAdapter adapter = new ListviewJfAdapter(getContext(), jfmxBeans, true);
                lvJfpm.setAdapter(adapter);
            }
        });
    }

    /**
     * Same steps as getHdmx, but against pointsexlist.
     */
    void getDhmx() {
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().pointsexlist(param, new MyBaseSubscriber<List<JfmxBean>>(getContext()) {
            @Override
            public void onNext(List<JfmxBean> jfmxBeans) {
                ListviewJfAdapter adapter = new ListviewJfAdapter(getContext(), jfmxBeans, false);
                lvJfpm.setAdapter(adapter);
            }
        });
    }

    @OnClick(R.id.btn_jfsc)
    public void onViewClicked3() {
        Intent i = new Intent(getContext(), Genral3Activity.class);
        i.putExtra("title", "积分商城");
        startActivity(i);
    }
}
