/*
 * Renders XwzxBean items as text-only rows of the item_gysj_jzyc layout, showing each item's title
 * and time. Rows are reused through the ViewHolder kept in the view tag, and each binding hides
 * the picture container.
 */
package com.pelnevik.wangwei.fragments.jzyc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;

import java.util.List;

public class ListviewSqtzAdapter extends MyBaseAdapter<XwzxBean> {
    String TAG = "ListviewAdapter";

    public ListviewSqtzAdapter(Context context, List<XwzxBean> datasource) {
        super(context, datasource);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        //声明控件
        ViewHolder holderView;

        //加载布局
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gysj_jzyc, null);

            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            // Only rows created by this method carry a ViewHolder tag, which is what makes this
            // cast hold.
            holderView = (ViewHolder) convertView.getTag();
        }

        //初始化数据
        holderView.tvTitle.setText(getString(datasource.get(position).getTitle()));
        holderView.tvDate.setText(getString(datasource.get(position).getCtime()));
        // Hiding the container on every binding, for new and reused rows alike, means no row of
        // this adapter shows the picture area, whatever the shared item_gysj_jzyc layout sets.
        holderView.llPicturesSq.setVisibility(View.GONE);

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.ll_pictures_sq)
        LinearLayout llPicturesSq;
        @Bind(R.id.iv_picture_sq)
        ImageView ivPictureSq;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
