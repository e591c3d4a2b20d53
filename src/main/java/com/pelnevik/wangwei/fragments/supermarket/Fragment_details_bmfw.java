/*
 * Shows the details of one BmfwBean, including up to three pictures, with a button that places a
 * phone call to the bean's number. The bean arrives through the constructor and the arguments.
 * onCreateView inflates and binds the layout and fills the picture list. onLazyLoad then writes
 * the bean into those views, so it relies on running after onCreateView and with a bean present.
 * The call button reaches onViewClicked through the ViewBinder's click listener.
 */
package com.pelnevik.wangwei.fragments.supermarket;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class Fragment_details_bmfw extends BaseFragment {

    String TAG = "Fragment_details_tz";
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_picture1)
    ImageView ivPicture1;
    @Bind(R.id.iv_picture2)
    ImageView ivPicture2;
    @Bind(R.id.iv_picture3)
    ImageView ivPicture3;
    @Bind(R.id.ll_pictures_sq)
    LinearLayout llPicturesSq;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_companyName)
    TextView tvCompanyName;
    @Bind(R.id.tv_ctime)
    TextView tvCtime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @Bind(R.id.tv_line2)
    TextView tvLine2;
    @Bind(R.id.btn_cjhd)
    Button btnCjhd;
    /**
     * Picture slots in display order, filled in onCreateView; onLazyLoad indexes this list by URL
     * position.
     */
    List<ImageView> imageViews = new ArrayList<>();

    BmfwBean bean;

    public Fragment_details_bmfw() {
    }

    /**
     * Only this constructor sets bean; it also keeps it in the arguments, from which onCreateView
     * takes it back when the system has made the fragment again with the empty constructor.
     */
    public Fragment_details_bmfw(BmfwBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (bean == null && getArguments() != null) {
            bean = getArguments().getParcelable("bean");
        }
        View view = inflater.inflate(R.layout.fragment_details_bmfw, container, false);
        ButterKnife.bind(this, view);
        // Must run after bind, or these fields are still null. The list order decides the slots:
        // URL index 0 goes to ivPicture1. A view made again replaces the last one's.
        imageViews.clear();
        imageViews.add(ivPicture1);
        imageViews.add(ivPicture2);
        imageViews.add(ivPicture3);
        return view;
    }

    @Override
    public void onLazyLoad() {
        tvTitle.setText(bean.getName());
        tvAddress.setText(bean.getAdderss());
        // The company-name field shows the same name as the title, and the time field shows the
        // toll value.
        tvCompanyName.setText(bean.getName());
        tvCtime.setText(bean.getToll());//收费

        tvPhoneNumber.setText(bean.getPhone());

        tvContent.setText(bean.getSummary());

        // With a null or empty URL string, the pictures block keeps the visibility the layout
        // gives it.
        if (bean.getImgurl() == null || bean.getImgurl().equals("")) {
        } else {
            llPicturesSq.setVisibility(View.VISIBLE);
            // Splitting drops trailing empty parts but keeps inner ones. "a,b,c,d" gives four
            // URLs, and d is skipped by the i <= 2 check. "a," gives just a, and "a,,b" passes an
            // empty URL to the second slot.
            String[] strings = bean.getImgurl().split(",");
            for (int i = 0; i < strings.length; i++) {
                if (i <= 2) {
                    ImageView imageView = imageViews.get(i);
                    imageView.setVisibility(View.VISIBLE);
                    ImageDisplayUtil.showImage(getContext(), strings[i], imageView);
                }
            }
        }
    }


    @OnClick(R.id.btn_cjhd)
    public void onViewClicked() {

        // ACTION_CALL dials at once rather than opening the dialer, and Android starts it only
        // when the app holds the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + bean.getPhone());
        intent.setData(data);
        startActivity(intent);
    }
}
