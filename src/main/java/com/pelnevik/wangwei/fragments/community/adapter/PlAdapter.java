/*
 * Fills rows of a list with PlBean entries, each shown as a title line, a content text and a time
 * text. getItemView builds a row from item_wdpl_mine1 only when no recycled row is given, and
 * otherwise takes back the ViewHolder stored in the row's tag; the holder's fields are bound
 * through ButterKnife by the generated PlAdapter$ViewHolder$$ViewBinder.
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
import com.pelnevik.wangwei.fragments.community.bean.PlBean;

import java.util.List;

public class PlAdapter extends MyBaseAdapter<PlBean> {
    String TAG = PlAdapter.class.getSimpleName();

    public PlAdapter(Context context, List<PlBean> datasource) {
        super(context, datasource);
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wdpl_mine1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // This cast holds because every row this method returns got a ViewHolder tag in the
            // branch above.
            holder = (ViewHolder) convertView.getTag();
        }

        // A type of exactly "1" gives the reply form "nickname 回复 upname ："; any other type, or none,
        // gives "nickname 评论：".
        if ("1".equals(datasource.get(position).getType())) {
            holder.tvTitle.setText(getString(datasource.get(position).getNickname()) + " 回复 " + getString(datasource.get(position).getUpname()) + " ：");
        } else {

            holder.tvTitle.setText(getString(datasource.get(position).getNickname()) + " 评论：");
        }
        holder.tvC.setText(getString(datasource.get(position).getCentent()));
        // All three texts are set on every call, so a recycled row shows none of the text of the
        // position it held before.
        holder.tvDateSq.setText(getString(datasource.get(position).getCtime()));

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_c)
        TextView tvC;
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
         * ButterKnife.bind throws here if the inflated layout lacks any of the seven bound ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
