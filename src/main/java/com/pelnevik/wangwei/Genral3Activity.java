/*
 * Acts as one host screen for many feature and detail pages, picked by the "title" string extra of
 * the launching Intent. onCreate makes the status bar transparent, inflates the shared layout and
 * binds the views. initView then sets the title text, decides whether the business text button
 * shows, and shows one new fragment. Pages that display a record also read a Parcelable extra
 * under a page-specific key and pass it to their fragment. onViewClicked reads the title text back
 * to turn a business-button tap into an EventBus string event.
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
import com.pelnevik.wangwei.fragments.Fragment_details;
import com.pelnevik.wangwei.fragments.community.Fragment_details_tz;
import com.pelnevik.wangwei.fragments.community.Fragment_fbtz;
import com.pelnevik.wangwei.fragments.jfsc.Fragment_jfsc;
import com.pelnevik.wangwei.fragments.main.Fragment_details_sqhd;
import com.pelnevik.wangwei.fragments.main.Fragment_details_sqtp;
import com.pelnevik.wangwei.fragments.main.Fragment_wyjf;
import com.pelnevik.wangwei.fragments.main.Fragment_xqaf;
import com.pelnevik.wangwei.fragments.main.Fragment_zhjk;
import com.pelnevik.wangwei.fragments.main.Fragment_zhkm;
import com.pelnevik.wangwei.fragments.main.bean.SqhdBean;
import com.pelnevik.wangwei.fragments.main.bean.TouPiaoBean;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;
import com.pelnevik.wangwei.fragments.mine.Fragment_gywm;
import com.pelnevik.wangwei.fragments.mine.Fragment_hjwx;
import com.pelnevik.wangwei.fragments.mine.Fragment_jfgz;
import com.pelnevik.wangwei.fragments.mine.Fragment_sfbd;
import com.pelnevik.wangwei.fragments.mine.Fragment_wdcw;
import com.pelnevik.wangwei.fragments.mine.Fragment_wdwxxq;
import com.pelnevik.wangwei.fragments.mine.Fragment_yqm;
import com.pelnevik.wangwei.fragments.mine.bean.WdwxBean;
import com.pelnevik.wangwei.fragments.supermarket.Fragment_details_bmfw;
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwBean;
import com.pelnevik.wangwei.login.Fragment_yhxy;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.StateBarUtil;

import org.greenrobot.eventbus.EventBus;

public class Genral3Activity extends MyBaseActivity {

    @Bind(R.id.iv_back_gen)
    ImageView ivBackGen;
    @Bind(R.id.tv_title_gen)
    TextView tvTitleGen;
    @Bind(R.id.tv_business_gen)
    TextView tvBusinessGen;
    @Bind(R.id.rl_title_container)
    RelativeLayout rlTitleContainer;

    String TAG = "Genral3Activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtil.setStatusBarFullTransparent(getWindow());
        setContentView(R.layout.activity_gneral);
        // Binding must come after setContentView, because the views are looked up in the content
        // that call inflates; the fields are null until then.
        ButterKnife.bind(this);
        // The top padding equals getStatusBarHeight(this), which keeps the title row clear of the
        // status bar area made transparent above.
        rlTitleContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        // A missing "title" extra yields null here, and a switch on a null String throws
        // NullPointerException, so every caller must supply it.
        initView(getIntent().getStringExtra("title"));
    }


    /**
     * Every case follows the same steps: set the title, show the back icon, hide or show
     * tvBusinessGen, then show a new fragment. INVISIBLE, unlike GONE, keeps the hidden button's
     * space reserved in the layout.
     */
    private void initView(String title) {
        switch (title) {
            case "最新资讯":
                tvTitleGen.setText("最新资讯");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                // getParcelableExtra returns null when the key is absent, and that null goes on to
                // the fragment unchecked.
                XwzxBean sqtz = getIntent().getParcelableExtra("sqtz");
                showFragment(new Fragment_details("最新资讯", sqtz));
                break;
            case "社区通知":
                tvTitleGen.setText("社区通知");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                // This case uses the same "sqtz" key and bean type as the case above; only the
                // label handed to Fragment_details differs.
                XwzxBean sqtz1 = getIntent().getParcelableExtra("sqtz");
                showFragment(new Fragment_details("社区通知", sqtz1));
                break;
            case "智慧开门":
                tvTitleGen.setText("智慧开门");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_zhkm());
                break;
            case "智慧停车":
                tvTitleGen.setText("智慧停车");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_xqaf());
                break;
            case "智慧监控":
                tvTitleGen.setText("智慧监控");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_zhjk());
                break;
            case "物业缴费":
                tvTitleGen.setText("物业缴费");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_wyjf());
                break;
            case "便民服务":
                // Here the shown title differs from the case key: a "便民服务" request displays
                // "服务详情".
                tvTitleGen.setText("服务详情");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                BmfwBean bmfw = getIntent().getParcelableExtra("bmfw");
                showFragment(new Fragment_details_bmfw(bmfw));
                break;
            case "我的邀请码":
                tvTitleGen.setText("我的邀请码");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_yqm());
                break;
            case "我的车位":
                tvTitleGen.setText("我的车位");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_wdcw());
                break;
            case "三方绑定":
                tvTitleGen.setText("三方绑定");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_sfbd());
                break;
            case "积分规则":
                tvTitleGen.setText("积分规则");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_jfgz("积分规则"));
                break;
            case "积分商城":
                tvTitleGen.setText("积分商城");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_jfsc());
                break;
            case "帖子详情":
                tvTitleGen.setText("帖子详情");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                // The Parcelable type is inferred from the Fragment_details_tz constructor
                // parameter. The "bean" extra must hold that type, or the call fails at run time
                // with a ClassCastException.
                showFragment(new Fragment_details_tz(getIntent().getParcelableExtra("bean")));
                break;
            case "我的维修详情":
                tvTitleGen.setText("我的维修详情");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                WdwxBean wdwx = getIntent().getParcelableExtra("wdwx");
                showFragment(new Fragment_wdwxxq(wdwx));
                break;
            case "社区活动":
                tvTitleGen.setText("社区活动");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                SqhdBean sqhd = getIntent().getParcelableExtra("sqhd");
                showFragment(new Fragment_details_sqhd(sqhd));
                break;
            case "社区投票":
                tvTitleGen.setText("社区投票");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                TouPiaoBean sqtp = getIntent().getParcelableExtra("sqtp");
                showFragment(new Fragment_details_sqtp(sqtp));
                break;
            case "关于我们":
                tvTitleGen.setText("关于我们");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_gywm());
                break;
            case "用户协议和隐私政策声明":
                tvTitleGen.setText("用户协议和隐私政策声明");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                showFragment(new Fragment_yhxy());
                break;


            // Only this case and "发布帖子" show the business button, labelled "确认发布". Their titles
            // are the exact strings onViewClicked matches, so renaming either one here silently
            // stops its tap action.
            case "呼叫维修":
                tvTitleGen.setText("呼叫维修");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setText("确认发布");
                showFragment(new Fragment_hjwx());
                break;
            case "发布帖子":
                tvTitleGen.setText("发布帖子");
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setText("确认发布");
                showFragment(new Fragment_fbtz());
                break;
            // Any unlisted title is shown as given but still opens the news detail page, with the
            // "sqtz" extra and the "最新资讯" label. A new page therefore needs its own case above.
            default:
                tvTitleGen.setText(title);
                ivBackGen.setVisibility(View.VISIBLE);
                tvBusinessGen.setVisibility(View.INVISIBLE);
                XwzxBean sqtz2 = getIntent().getParcelableExtra("sqtz");
                showFragment(new Fragment_details("最新资讯", sqtz2));
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Both bound views route here. Taps for which SingleClickUtil.isFastClick returns true are
     * dropped before the id switch.
     */
    @OnClick({R.id.iv_back_gen, R.id.tv_business_gen})
    public void onViewClicked(View view) {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back_gen:
                finish();
                break;
            case R.id.tv_business_gen:
                // The action is chosen from the displayed title, not from the Intent, so it
                // follows whatever initView wrote to tvTitleGen.
                String title = tvTitleGen.getText().toString();
                // Titles other than the two below have no case, so a tap under them posts nothing.
                switch (title) {
                    case "发布帖子":
                        // Posts the plain string on the default bus; whichever subscriber takes
                        // String events decides what it means, and nothing comes back to this
                        // screen.
                        EventBus.getDefault().post("发布帖子");
                        break;
                    case "呼叫维修":
                        // The event string differs from the title: a repair page posts "发布维修", so
                        // its subscriber must listen for that value.
                        EventBus.getDefault().post("发布维修");
                        L.e(TAG, "发布维修");
                        break;
                }

                break;
        }
    }
}
