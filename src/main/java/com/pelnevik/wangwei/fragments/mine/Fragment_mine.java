/*
 * Shows the signed-in user's profile page. loadMsg fills the name, verification, user type and
 * avatar from stored preferences, then fetches the counts for points, posts, comments and messages
 * and posts a red-point event on EventBus based on the message count. The first load happens in
 * onLazyLoad, which sets isLoaded; from then on every onResume reloads, so the counts refresh when
 * the user comes back from a detail screen. Click handlers start Genral1Activity, Genral2Activity
 * or Genral3Activity with a title extra, and the exit button clears stored preferences and returns
 * to LoginActivity.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.mine.bean.MineMsgBean;
import com.pelnevik.wangwei.login.LoginActivity;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.T;

import org.greenrobot.eventbus.EventBus;

public class Fragment_mine extends BaseFragment {
    String TAG = "Fragment_mine";
    @Bind(R.id.tv_name_mine)
    TextView tvNameMine;
    @Bind(R.id.tv_confirm_mine)
    TextView tvConfirmMine;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_invite_code)
    TextView tvInviteCode;
    @Bind(R.id.ivHeader)
    ImageView ivHeader;
    @Bind(R.id.ll_msg)
    LinearLayout llMsg;
    @Bind(R.id.tv_jf)
    TextView tvJf;
    @Bind(R.id.ll_jf_mine)
    LinearLayout llJfMine;
    @Bind(R.id.tv_tz)
    TextView tvTz;
    @Bind(R.id.ll_wdtz_mine)
    LinearLayout llWdtzMine;
    @Bind(R.id.tv_pl)
    TextView tvPl;
    @Bind(R.id.ll_wdpl_mine)
    LinearLayout llWdplMine;
    @Bind(R.id.tv_wd)
    TextView tvWd;
    @Bind(R.id.ll_wdxx_mine)
    LinearLayout llWdxxMine;
    @Bind(R.id.ll_wdwx_mine)
    LinearLayout llWdwxMine;
    @Bind(R.id.ll_wdcw_mine)
    LinearLayout llWdcwMine;
    @Bind(R.id.ll_wdcs_mine)
    LinearLayout llWdcsMine;
    @Bind(R.id.ll_sfbd_mine)
    LinearLayout llSfbdMine;
    @Bind(R.id.ll_gywm_mine)
    LinearLayout llGywmMine;
    @Bind(R.id.btn_exit)
    Button btnExit;
    /**
     * Set once by onLazyLoad and never reset here; onResume skips reloading until it is true.
     */
    boolean isLoaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Must follow inflation and come before any loadMsg call, since loadMsg writes to the
        // fields this fills.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        L.e(TAG, "我得 懒加载！");
        isLoaded = true;
        loadMsg();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Until onLazyLoad has run, the first fetch is left to it; after that, each resume fetches
        // again.
        if (!isLoaded) {
            return;
        }
        loadMsg();
    }

    private void loadMsg() {
        ImageDisplayUtil.showCircleImage(getContext(), SPUtil.getPrefString(getContext(),"headerPath",""),ivHeader);
        // Each text falls back to its default when the key is missing; for example, with no
        // nickName stored, the name shows 未填写 ("not filled in").
        tvNameMine.setText(SPUtil.getPrefString(getContext(),"nickName","未填写"));
        tvConfirmMine.setText(SPUtil.getPrefString(getContext(),"isComfirRealname","未实名认证"));
        // The user type gets ">" appended, so a stored value "member" is shown as "member>".
        tvStatus.setText(SPUtil.getPrefString(getContext(),"utype","未知")+">");


        // param comes from BaseFragment and is reused across requests; clearing it first leaves
        // userid as its only entry for this call.
        param.clear();
        param.put("userid",SPUtil.getPrefString(getContext(),"uid",""));
        // Only onNext is overridden, so this callback handles only a delivered result; other
        // outcomes go to MyBaseSubscriber's own handling.
        MyRequestManager.init().Integralsum(param, new MyBaseSubscriber<MineMsgBean>(){
            @Override
            public void onNext(MineMsgBean result) {
                // Appending "" makes each argument a String, so setText never treats a numeric
                // count as a resource id.
                tvJf.setText(result.getJfnum()+"");
                tvTz.setText(result.getTznum()+"");
                tvPl.setText(result.getPlnum()+"");
                tvWd.setText(result.getWdnum()+"");
                // For example, wdnum 3 posts "showRedPoint" and wdnum 0 posts "hideRedPoint" to
                // every subscriber of String events on the default bus.
                EventBus.getDefault().post(result.getWdnum() > 0 ? "showRedPoint" : "hideRedPoint");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.tv_invite_code)
    public void onViewClicked() {
        // This check adds to the binder's debouncing listener; a click judged too fast is dropped
        // without opening anything.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        //邀请码
        Intent intent = new Intent(getContext(),Genral3Activity.class);
        intent.putExtra("title","我的邀请码");
        startActivity(intent);
    }

    @OnClick({R.id.ll_jf_mine, R.id.ll_wdpl_mine, R.id.ll_wdtz_mine, R.id.ll_wdxx_mine, R.id.ll_yszc_mine})
    public void onViewClicked(View view) {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_jf_mine:
                intent = new Intent(getContext(),Genral1Activity.class);
                intent.putExtra("title","积分");
                // Passes whatever tvJf shows: the server value once loadMsg's request has
                // returned, and otherwise the text it held before.
                intent.putExtra("jf",tvJf.getText().toString());
                startActivity(intent);
                break;
            case R.id.ll_wdpl_mine:
                intent = new Intent(getContext(),Genral2Activity.class);
                intent.putExtra("title","我评论的");
                intent.putExtra("pl",tvPl.getText().toString());
                startActivity(intent);
                break;
            case R.id.ll_wdtz_mine:
                intent = new Intent(getContext(),Genral1Activity.class);
                intent.putExtra("title","我的帖子");
                intent.putExtra("tz",tvTz.getText().toString());
                startActivity(intent);
                break;
            case R.id.ll_wdxx_mine:
                intent = new Intent(getContext(),Genral1Activity.class);
                intent.putExtra("title","消息中心");
                startActivity(intent);
                break;
            case R.id.ll_yszc_mine:
                intent = new Intent(getContext(),Genral3Activity.class);
                intent.putExtra("title","用户协议和隐私政策声明");
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.ll_wddh_mine, R.id.ll_wdwx_mine, R.id.ll_wdcw_mine, R.id.ll_wdcs_mine, R.id.ll_sfbd_mine, R.id.ll_gywm_mine})
    public void onViewClicked1(View view) {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_wddh_mine://兑换
                intent = new Intent(getContext(),Genral2Activity.class);
                intent.putExtra("title", "我的兑换");
                startActivity(intent);
                break;
            case R.id.ll_wdwx_mine:
                //维修
                intent = new Intent(getContext(),Genral2Activity.class);
                intent.putExtra("title","我的维修");
                startActivity(intent);
                break;
            case R.id.ll_wdcw_mine:
                 intent = new Intent(getContext(),Genral3Activity.class);
                 intent.putExtra("title","我的车位");
                 startActivity(intent);
                break;
            case R.id.ll_sfbd_mine:
                 T.show("暂未开通！");
                break;
            case R.id.ll_gywm_mine:
                intent = new Intent(getContext(),Genral3Activity.class);
                intent.putExtra("title","关于我们");
                startActivity(intent);
                break;
        }
    }

    /**
     * Order matters: LoginActivity starts first, then stored preferences are cleared, and
     * isFirstLogin is written after the clear so the clear cannot remove it. Finally, finishing
     * the host activity keeps the back button from returning to this page.
     */
    @OnClick(R.id.btn_exit)
    public void onViewClicked3() {
        // 跳转登录页面
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        // 清除SharedPreferences保存的信息
        SPUtil.clearPreference(getContext(), PreferenceManager.getDefaultSharedPreferences(getContext()));
        // 修改信息 更改之前的登录状态
        SPUtil.setPrefBoolean(getContext(),"isFirstLogin",false);
        // 销毁页面
        getActivity().finish();
    }

    @OnClick({R.id.ivHeader, R.id.ll_msg})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.ivHeader:
            case R.id.ll_msg:
                Intent intent = new Intent(getContext(), Genral1Activity.class);
                intent.putExtra("title", "个人中心");
                startActivity(intent);
                break;
        }
    }
}
