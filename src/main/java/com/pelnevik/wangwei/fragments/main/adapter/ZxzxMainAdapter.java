/*
 * Shows each XwzxBean as a row with a title, HTML-formatted content and a picture. The ViewHolder
 * is stored as the row's tag and reused when the row is recycled. Each call overwrites the title,
 * content and image from the item at the given position.
 */
package com.pelnevik.wangwei.fragments.main.adapter;

import android.content.Context;
import android.text.Html;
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
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

public class ZxzxMainAdapter extends MyBaseAdapter<XwzxBean> {
    String TAG = "ListviewAdapter";

    public ZxzxMainAdapter(Context context, List<XwzxBean> datasource) {
        super(context, datasource);
    }

    /**
     * A fresh row is inflated from item_zxzx_main and gets a new holder. A recycled convertView
     * already has its holder in the tag.
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_zxzx_main, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(getString(datasource.get(position).getTitle()));
        // The content goes through getString first and is then parsed as HTML, so its markup shows
        // as styled text.
        holder.tvContent.setText(Html.fromHtml(getString(datasource.get(position).getCentent())));
        // imgurl is passed to showImage as it is, with no splitting on commas and no check for
        // empty.
        ImageDisplayUtil.showImage(context,datasource.get(position).getImgurl(),holder.ivPicture);
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_picture)
        ImageView ivPicture;
        @Bind(R.id.ll_zxzx1)
        LinearLayout llZxzx1;

        /**
         * Binding here sets all four fields before getItemView reads them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
