/*
 * Shows one detail page whose content is picked by a title string. A constructor stores the title,
 * and for news-type pages an XwzxBean, both in fields and in the fragment arguments. onCreateView
 * restores them from the arguments when the fields are empty, then inflates fragment_details and
 * binds the view fields. onLazyLoad then fills the bound views: two titles get fixed sample text,
 * and the rest take title, time, HTML content and an optional image from the bean while hiding the
 * ll, llPl and tvLine2 sections.
 */
package com.pelnevik.wangwei.fragments;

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

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

/**
 *   @desc    : 详情页面
 */
public class Fragment_details extends BaseFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_date)
    TextView tvDate;

    @Bind(R.id.tv_content)
    TextView tvContent;

    @Bind(R.id.iv_picture_sq)
    ImageView ivPictureSq;


    @Bind(R.id.ll_pictures_sq)
    LinearLayout llPicturesSq;


    @Bind(R.id.tv_ck_num)
    TextView tvCkNum;


    @Bind(R.id.tv_pl_num)
    TextView tvPlNum;

    @Bind(R.id.iv_dz_sq)
    ImageView ivDzSq;


    @Bind(R.id.tv_dz_num)
    TextView tvDzNum;


    @Bind(R.id.tv_line2)
    TextView tvLine2;

    @Bind(R.id.ll)
    LinearLayout ll;

    @Bind(R.id.ll_pl)
    LinearLayout llPl;

    String TAG = "Fragment_details";

    String title;  //这里以外部调用的 子类目作为标识

    /**
     * Set only by the two-argument constructor or restored from the "bean" argument; it is null
     * for fragments built with the title-only constructor.
     */
    XwzxBean xwzxBean;

    /**
     * Only this constructor sets xwzxBean. The "最新资讯" branch and the default branch of onLazyLoad
     * read it, so other titles must be used with the other constructors. Both are also kept in the
     * arguments, from which onCreateView takes them back when the system has made the fragment
     * again with the no-argument constructor.
     */
    public Fragment_details(String title, XwzxBean xwzxBean) {
        this.title = title;
        this.xwzxBean = xwzxBean;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("bean", xwzxBean);
        setArguments(args);
    }

    public Fragment_details(String title) {
        this.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * This leaves title null until onCreateView takes it back from the arguments; the system uses
     * it to make the fragment again.
     */
    public Fragment_details() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores only when title is null, so a fragment that kept its fields keeps them. The
        // bean is read even if the arguments never held one, which leaves it null.
        if (title == null && getArguments() != null) {
            title = getArguments().getString("title");
            xwzxBean = getArguments().getParcelable("bean");
        }

        View view = inflater.inflate(R.layout.fragment_details, container, false);
        // Binding happens here, so the view fields are usable only after onCreateView has run;
        // onLazyLoad depends on that.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onLazyLoad() {
        // Switching on a String throws NullPointerException when title is null, as when the
        // no-argument constructor was used and the arguments held no title.
        switch (title) {
            // This branch fills only the text and leaves the ll, llPl and tvLine2 sections as the
            // layout sets them.
            case "小区读书会":
                tvTitle.setText("义务宣传详情测试");
                tvDate.setText("2019-1-1");
                tvContent.setText("这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 ");
                break;
            case "义务宣传":
                tvTitle.setText("义务宣传详情测试");
                tvDate.setText("2019-1-1");
                tvContent.setText("这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 这是内容测试你地方第三方第三方 点十分激烈 基金分段收费和 ");
                ll.setVisibility(View.GONE);
                llPl.setVisibility(View.GONE);
                tvLine2.setVisibility(View.GONE);
                break;
            case "最新资讯":
                tvTitle.setText(xwzxBean.getTitle());
                tvDate.setText(xwzxBean.getCtime());
                // Html.fromHtml turns the bean's markup into styled text instead of showing the
                // tags.
                tvContent.setText(Html.fromHtml(xwzxBean.getCentent()));
                ll.setVisibility(View.GONE);
                llPl.setVisibility(View.GONE);
                tvLine2.setVisibility(View.GONE);
                // The picture row is shown only when the bean has an image URL; otherwise it keeps
                // its layout visibility.
                if (xwzxBean.getImgurl() != null) {
                    llPicturesSq.setVisibility(View.VISIBLE);
                    //设置展示图片地址
                    ImageDisplayUtil.showImage(getContext(), xwzxBean.getImgurl(), ivPictureSq);

                }
                break;
            // 社区通知 has no statements of its own and falls through into default, so it and every
            // unlisted title are filled from the bean in the same way as 最新资讯.
            case "社区通知":
            default:
                tvTitle.setText(xwzxBean.getTitle());
                tvDate.setText(xwzxBean.getCtime());
                tvContent.setText(Html.fromHtml(xwzxBean.getCentent()));
                ll.setVisibility(View.GONE);
                llPl.setVisibility(View.GONE);
                tvLine2.setVisibility(View.GONE);
                if (xwzxBean.getImgurl() != null) {
                    llPicturesSq.setVisibility(View.VISIBLE);
                    //设置展示图片地址
                    ImageDisplayUtil.showImage(getContext(), xwzxBean.getImgurl(), ivPictureSq);
                }
                break;
        }


    }
}
