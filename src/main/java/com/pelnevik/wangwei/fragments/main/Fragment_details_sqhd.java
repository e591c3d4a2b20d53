/*
 * Shows one community activity from a SqhdBean and lets the current user sign up for it. The bean
 * comes through the constructor or, on a recreated fragment, from the arguments in onCreateView,
 * which also inflates the layout, binds the views and lists the three picture views. onLazyLoad
 * needs both the bean and the bound views; it copies the bean into the text views and fills the
 * pictures. The sign-up button calls onViewClicked, which posts the activity id and stored user
 * id, and on success raises the shown count and posts a MyMsg on EventBus.
 */
package com.pelnevik.wangwei.fragments.main;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.main.bean.BaseBean;
import com.pelnevik.wangwei.fragments.main.bean.SqhdBean;
import com.pelnevik.wangwei.service.message.MyMsg;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Fragment_details_sqhd extends BaseFragment {
    String TAG = "Fragment_details_tz";
    @Bind(R.id.ll_pictures_sq)
    LinearLayout llPicturesSq;

    /**
     * Read by onLazyLoad and onViewClicked without null checks.
     */
    SqhdBean bean;


    public Fragment_details_sqhd() {
    }

    /**
     * onLazyLoad reads bean without a null check, so the instance must be built through this
     * constructor. It also keeps bean in the arguments, from which onCreateView takes it back when
     * the system has made the fragment again with the no-argument constructor.
     */
    public Fragment_details_sqhd(SqhdBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        setArguments(args);
    }

    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_ctime)
    TextView tvCtime;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_picture1)
    ImageView ivPicture1;
    @Bind(R.id.iv_picture2)
    ImageView ivPicture2;
    @Bind(R.id.iv_picture3)
    ImageView ivPicture3;

    @Bind(R.id.tv_line2)
    TextView tvLine2;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_count_bm)
    TextView tvCountBm;
    @Bind(R.id.tv_dead_time)
    TextView tvDeadTime;
    @Bind(R.id.tv_cost)
    TextView tvCost;

    /**
     * Index i is the slot for the i-th comma-separated image URL.
     */
    List<ImageView> imageViews = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bean already set by the constructor wins; only a null one is taken back from the
        // arguments.
        if (bean == null && getArguments() != null) {
            bean = getArguments().getParcelable("bean");
        }
        View view = inflater.inflate(R.layout.fragment_details_sqhd, container, false);
        ButterKnife.bind(this, view);
        // These adds must come after ButterKnife.bind, or null views would be stored. Their order
        // decides which URL lands in which slot. A view made again replaces the last one's.
        imageViews.clear();
        imageViews.add(ivPicture1);
        imageViews.add(ivPicture2);
        imageViews.add(ivPicture3);

        return view;
    }

    @Override
    public void onLazyLoad() {
        // Linkman and uname are joined by two spaces; a null uname adds nothing after them.
        tvNickname.setText(bean.getLinkman() + "  " + (bean.getUname() == null ? "" : bean.getUname()));
        tvCtime.setText(bean.getCtime());
        tvTitle.setText(bean.getTitle());
        // The content is HTML markup, so it goes through Html.fromHtml instead of being shown as
        // plain text.
        tvContent.setText(Html.fromHtml(bean.getCentent()));
        tvAddress.setText(bean.getAddress());
        tvCountBm.setText(bean.getBmrs());
        tvCount.setText(bean.getLimitedno());
        tvDeadTime.setText(bean.getDeadline());
        tvCost.setText(bean.getCost() + " 元/人");
        tvTime.setText(bean.getStarttime() + "  至  " + bean.getEndtime());

        // Show at most the first three images
        String[] imgurl;
        // A null or empty imgurl leaves the pictures as the layout declares them. For "a,b,c,d"
        // the split gives four URLs: a, b and c go to slots 0 to 2 and d is skipped.
        if (bean.getImgurl() != null && !bean.getImgurl().equals("")) {
            imgurl = bean.getImgurl().split(",");
            for (int i = 0; i < imgurl.length; i++) {
                // The guard keeps i within the three entries of imageViews; get(3) would throw.
                if (i <= 2) {
                    ImageView view = imageViews.get(i);
                    view.setVisibility(View.VISIBLE);
                    ImageDisplayUtil.showImage(getContext(), imgurl[i], view);
                }
            }
        }

    }

    @OnClick(R.id.btn_cjhd)
    public void onViewClicked() {
        // param is shared with other requests of this fragment, so it is emptied first to keep
        // earlier keys out of this one.
        param.clear();
        param.put("acrivityid", bean.getId());
        // An empty string is sent when no uid has been stored.
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().InitRegistration(param, new MyBaseSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.isResult()) {
                    T.show("报名成功！");
                    // The shown count is raised locally instead of being fetched again: "12"
                    // becomes "13". parseInt throws if the text is not a plain integer.
                    tvCountBm.setText((Integer.parseInt(tvCountBm.getText().toString()) + 1) + "");
                    // The message lets any MyMsg subscriber react to the new sign-up.
                    EventBus.getDefault().post(new MyMsg(1, "刷新"));
                } else {
                    T.show("失败," + baseBean.getMessage());
                }
            }
        });
    }
}
