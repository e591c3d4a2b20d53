/*
 * Fills rows of a list with TieZiBean posts: title, content, time, three counts and one picture.
 * getItemView inflates item_sqlv_community only when no recycled row is given, stores the
 * ButterKnife-bound ViewHolder in the row's tag and reads it back on reuse, then copies the bean's
 * fields at that position into the holder's views and passes the first image address to
 * ImageDisplayUtil.
 */
package com.pelnevik.wangwei.fragments.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.community.bean.TieZiBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

public class SqListviewAdapter extends MyBaseAdapter<TieZiBean> {
    String TAG = SqListviewAdapter.class.getSimpleName();

    public SqListviewAdapter(Context context, List<TieZiBean> datasource) {
        super(context, datasource);
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sqlv_community, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvCkNum.setText(getString(datasource.get(position).getCks()));
        holder.tvDzNum.setText(getString(datasource.get(position).getDzs()));
        holder.tvPlNum.setText(getString(datasource.get(position).getPls()));
        holder.tvTitleSq.setText(getString(datasource.get(position).getTitle()));
        holder.tvContentSq.setText(getString(datasource.get(position).getCentent()));
        holder.tvDateSq.setText(getString(datasource.get(position).getCtime()));
        // only the first of the comma-separated images is shown
        String[] strings = getString(datasource.get(position).getImgcentent()).split(",");
        // Example: an imgcentent of "a.jpg,b.jpg" splits into two parts and uri is "a.jpg"; a
        // value with no comma is passed whole.
        String uri = strings[0];
        // Runs on every call, recycled rows included, with the address of the current position.
        ImageDisplayUtil.showImage(context, uri, holder.ivPictureSq);
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title_sq)
        TextView tvTitleSq;
        @Bind(R.id.tv_content_sq)
        TextView tvContentSq;
        @Bind(R.id.iv_picture_sq)
        ImageView ivPictureSq;
        @Bind(R.id.tv_date_sq)
        TextView tvDateSq;
        @Bind(R.id.tv_ck_num)
        TextView tvCkNum;
        @Bind(R.id.tv_pl_num)
        TextView tvPlNum;
        @Bind(R.id.iv_dz_sq)
        ImageView ivDzSq;
        @Bind(R.id.tv_dz_num)
        TextView tvDzNum;


        /**
         * Binding throws if item_sqlv_community lacks any of the eight ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
