package com.pelnevik.wangwei.util.normal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.fragments.main.bean.LbBaan;

/**
 * 轮播图的一页（item_cb_imageview）
 */
public class CB_ImageHolderView extends Holder<LbBaan> {
    // set in initView, which Holder's constructor calls before this class's fields are initialised,
    // so no initialiser here
    private ImageView imageView;
    private Context context;

    public CB_ImageHolderView(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_cb_image);
    }

    @Override
    protected void updateUI(LbBaan data) {
        ImageDisplayUtil.showImage(context, data.getImgurl(), imageView);
    }
}
