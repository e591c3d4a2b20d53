/*
 * Shows one shared title bar above a list fragment, chosen by the intent's "title" extra. onCreate
 * runs the same setup order as the other general page: transparent status bar, layout, view
 * binding, top padding equal to the status bar height, then initView. initView writes the header
 * text, shows the back icon, hides the business text, and hands a fragment to showFragment. Most
 * pages use Fragment_list with the page label as its argument. The back icon's only action is to
 * finish the activity, after the fast-click check.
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
import com.pelnevik.wangwei.fragments.Fragment_list;
import com.pelnevik.wangwei.fragments.jzyc.Fragment_list_jzyc;
import com.pelnevik.wangwei.fragments.main.Fragment_wyjf;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.StateBarUtil;

/**
 * 本类通用  跳列表界面
 * 当前页面控制头部  然后使用fragment替换
 */
public class Genral2Activity extends MyBaseActivity {

    @Bind(R.id.iv_back_gen)
    ImageView ivBackGen;
    @Bind(R.id.tv_title_gen)
    TextView tvTitleGen;
    @Bind(R.id.tv_business_gen)
    TextView tvBusinessGen;
    @Bind(R.id.rl_title_container)
    RelativeLayout rlTitleContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置透明状态栏
        StateBarUtil.setStatusBarFullTransparent(getWindow());
        setContentView(R.layout.activity_gneral);
        // Binding has to follow setContentView, and the padding on the next lines needs
        // rlTitleContainer to be bound already.
        ButterKnife.bind(this);
        //解决顶部状态栏和title重合问题
        rlTitleContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        // A missing extra gives null, which makes the switch throw NullPointerException; a title
        // matching no case shows no fragment.
        String title = getIntent().getStringExtra("title");
        initView(title);
    }
    /**
     * 加载对应的信息
     * @param title 传递过来的标题
     */
    private void initView(String title) {
        // In every branch the business text is GONE and the back icon visible.
        switch (title) {
            case "最新资讯":
                tvTitleGen.setText("最新资讯");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                // Each Fragment_list branch passes its own label, which Fragment_list receives as
                // a parameter; for example 最新资讯 produces new Fragment_list("最新资讯").
                showFragment(new Fragment_list("最新资讯"));
                break;
            case "物业缴费":
                tvTitleGen.setText("物业缴费");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                // 物业缴费 is the one fixed label that uses Fragment_wyjf instead of Fragment_list.
                showFragment(new Fragment_wyjf("物业缴费"));
                break;
            case "我的维修":
                tvTitleGen.setText("我的维修");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("我的维修"));
                break;
            case "我评论的":
                tvTitleGen.setText("我评论的");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("我评论的"));
                break;
            case "我的兑换":
                tvTitleGen.setText("我的兑换");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("我的兑换"));
                break;
            case "社区通知":
                tvTitleGen.setText("社区通知");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("社区通知"));
                break;
            case "义务宣传":
                tvTitleGen.setText("义务宣传");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("义务宣传"));
                break;
            case "我的中奖记录":
                tvTitleGen.setText("我的中奖记录");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("我的中奖记录"));
                break;
            case "关爱帮扶":
                tvTitleGen.setText("关爱帮扶");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("关爱帮扶"));
                break;
            case "小区读书会":
                tvTitleGen.setText("小区读书会");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("小区读书会"));
                break;
            case "公益瞬间":
                tvTitleGen.setText("公益瞬间");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list("公益瞬间"));
                break;
            case "家在永川":
                // For 家在永川 the header shows the caller's "name" extra rather than the case label,
                // and the same name goes to Fragment_list_jzyc along with typeId; either one is
                // null if absent.
                tvTitleGen.setText(getIntent().getStringExtra("name"));
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.GONE);
                showFragment(new Fragment_list_jzyc(getIntent().getStringExtra("typeId"),getIntent().getStringExtra("name")));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Bound to the back icon by the generated binder.
     */
    @OnClick(R.id.iv_back_gen)
    public void onViewClicked() {
        // A click that isFastClick flags as a rapid repeat returns early, so finish is not called
        // a second time.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        finish();
    }
}
