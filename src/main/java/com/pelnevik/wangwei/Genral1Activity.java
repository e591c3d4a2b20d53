/*
 * Shows one shared title bar above a fragment area and picks the header setup and fragment from
 * the intent's "title" extra. onCreate makes the status bar transparent, inflates the layout,
 * binds the views, pads the title bar below the status bar, then passes the title to initView.
 * initView sets the header text and the visibility of the back icon and business text, and calls
 * showFragment with a fragment built from other extras. Both click handlers first drop clicks that
 * SingleClickUtil.isFastClick reports as too fast. The back icon finishes the activity, and the
 * business text posts the string "增加地址" on the default EventBus.
 */
package com.pelnevik.wangwei;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.base.MyBaseActivity;
import com.pelnevik.wangwei.fragments.jfsc.Fragment_jfdh_details;
import com.pelnevik.wangwei.fragments.jfsc.bean.JfscSpBean;
import com.pelnevik.wangwei.fragments.jzyc.Fragment_jzyc;
import com.pelnevik.wangwei.fragments.main.Fragment_mrqd;
import com.pelnevik.wangwei.fragments.mine.Fragment_jf;
import com.pelnevik.wangwei.fragments.mine.Fragment_wdtz;
import com.pelnevik.wangwei.fragments.supermarket.Fragment_list_bmfw;
import com.pelnevik.wangwei.login.Fragment_address_list;
import com.pelnevik.wangwei.login.Fragment_login3;
import com.pelnevik.wangwei.login.Fragment_login4;
import com.pelnevik.wangwei.login.Fragment_login5;
import com.pelnevik.wangwei.login.Fragment_msg_center;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.StateBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 本类通用  跳入个人信息设置
 * 当前页面控制头部  然后使用fragment替换
 */
public class Genral1Activity extends MyBaseActivity {

    @Bind(R.id.iv_back_gen)
    ImageView ivBackGen;
    @Bind(R.id.tv_title_gen)
    TextView tvTitleGen;
    @Bind(R.id.tv_business_gen)
    TextView tvBusinessGen;
    @Bind(R.id.rl_title_container)
    RelativeLayout rlTitleContainer;

    /**
     * Only the 便民服务 branch sets name and typeId; on every other page they stay null.
     */
    String name;
    String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置透明状态栏
        StateBarUtil.setStatusBarFullTransparent(getWindow());
        setContentView(R.layout.activity_gneral);
        // Binding must follow setContentView so the views exist, and the padding call below reads
        // rlTitleContainer, so it must follow binding.
        ButterKnife.bind(this);
        //解决顶部状态栏和title重合问题
        rlTitleContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        // getStringExtra returns null when the extra is absent, and a switch on a null String
        // throws NullPointerException; a title that matches no case leaves the header as the
        // layout defines it and shows no fragment.
        String title = getIntent().getStringExtra("title");
        initView(title);
    }
    private void initView(String title) {
        // String cases match only by exact equality, so callers must pass these labels unchanged.
        switch (title) {
            case "个人中心":
                //个人信息首页
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                tvTitleGen.setText("个人信息设置");
                // 个人中心 and 个人中心2 set up the same header and differ only in which Fragment_login3
                // constructor they use.
                showFragment(new Fragment_login3(true));
                break;
            case "个人中心2":
                //更换个人信息首页
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                tvTitleGen.setText("个人信息设置");
                showFragment(new Fragment_login3());
                break;
            case "消息中心":
                tvTitleGen.setText("消息中心");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_msg_center());
                break;
            case "每日签到":
                tvTitleGen.setText("每日签到");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_mrqd());
                break;
            case "社会公益":
                tvTitleGen.setText("社会公益");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_jzyc());
                break;
            case "房屋信息":
                tvTitleGen.setText("房屋信息");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_login5());
                break;
            case "身份认证":
                tvTitleGen.setText("身份认证");
                ivBackGen.setVisibility(View.VISIBLE);
                // INVISIBLE hides the business text but keeps its space in the title bar, while
                // the other branches use GONE, which removes it from the layout.
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_login4());
                break;
            case "收货地址":
                tvTitleGen.setText("收货地址");
                ivBackGen.setVisibility(View.VISIBLE);
                // This is the only branch that shows the business text, labelled 增加地址, so it is
                // the only page where onViewClicked1 can be reached.
                tvBusinessGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setText("增加地址");
                showFragment(new Fragment_address_list());
                break;
            case "积分":
                tvTitleGen.setText("我的积分");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                // The jf extra goes to Fragment_jf unchecked, so it is null if the caller did not
                // set it.
                showFragment(new Fragment_jf(getIntent().getStringExtra("jf")));
                break;
            case "我的帖子":
                tvTitleGen.setText("我的帖子");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_wdtz(getIntent().getStringExtra("tz")));
                break;
            case "便民服务":
                // Here the header shows the caller-supplied name instead of a fixed label, and
                // typeId selects what Fragment_list_bmfw loads.
                name=getIntent().getStringExtra("name");
                typeId=getIntent().getStringExtra("typeId");
                tvTitleGen.setText(name);
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list_bmfw(typeId));
                break;
            case "兑换详情":
                tvTitleGen.setText("兑换详情");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                // getParcelableExtra returns null when no "bean" extra was put, and that null goes
                // to the fragment unchanged.
                JfscSpBean bean=getIntent().getParcelableExtra("bean");
                showFragment(new Fragment_jfdh_details(bean));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registered for the back icon through the generated binder.
     */
    @OnClick(R.id.iv_back_gen)
    public void onViewClicked() {
        // A click that isFastClick flags as a rapid repeat is dropped, so the activity is not told
        // to finish twice.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        finish();
    }

    @OnClick(R.id.tv_business_gen)
    public void onViewClicked1() {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        // EventBus delivers this String to subscribers whose event parameter type accepts a
        // String.
        EventBus.getDefault().post("增加地址");
    }
}
