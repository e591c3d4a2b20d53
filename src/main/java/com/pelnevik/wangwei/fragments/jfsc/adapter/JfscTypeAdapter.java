/*
 * Fills the horizontal category strip. Each JfscTypeBean becomes an item_jfsc_type view that shows
 * the category name and an image drawn through ImageDisplayUtil.showCircleImage. Views are reused
 * through a ViewHolder kept in the view's tag, so view binding runs only when a view is first
 * inflated.
 */
package com.pelnevik.wangwei.fragments.jfsc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.jfsc.bean.JfscTypeBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

public class JfscTypeAdapter extends MyBaseAdapter<JfscTypeBean> {

    String TAG = "ListviewAdapter";

    public JfscTypeAdapter(Context context, List<JfscTypeBean> datasource) {
        super(context, datasource);

    }


    @Override
    public View getItemView(int position, View contentView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.item_jfsc_type, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        // Fragment_jfsc's click listener reads the same list by position, so the name shown here
        // matches the category that a tap selects.
        viewHolder.tvTitle.setText(getString(datasource.get(position).getTypename()));
        ImageDisplayUtil.showCircleImage(context, datasource.get(position).getImgurl(), viewHolder.ivPicture);

        return contentView;
    }


    static class ViewHolder {
        @Bind(R.id.iv_picture)
        ImageView ivPicture;
        @Bind(R.id.tv_title)
        TextView tvTitle;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
