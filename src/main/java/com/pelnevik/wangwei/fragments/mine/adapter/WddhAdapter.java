/*
 * Fills a list row for each exchanged-item record (DhBean) in the inherited datasource.
 * getItemView reuses a recycled row when one is passed in, keeping its ViewHolder in the row's tag
 * so the six view lookups happen once per row, not on every call. It then writes the record at
 * that position into the six fields. Every value goes through the inherited getString before it is
 * shown.
 */
package com.pelnevik.wangwei.fragments.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.jfsc.bean.DhBean;

import java.util.List;

public class WddhAdapter extends MyBaseAdapter<DhBean> {

    String TAG = "ListviewAdapter";

    public WddhAdapter(Context context, List<DhBean> datasource) {
        super(context, datasource);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A null convertView means there is no row to reuse, so this branch inflates one, binds a
        // new holder and stores it in the tag that the else branch reads back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wddh, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvTitle.setText("已兑换物品:  "+ getString(datasource.get(position).getProductname()));
        // Joins two values into one line: price 50 and integral 500 give 物品价值50元,消耗积分500.
        viewHolder.tvContent.setText("物品价值" + getString(datasource.get(position).getPrice()) + "元,消耗积分" + getString(datasource.get(position).getIntegral()));
        viewHolder.tvTime.setText(getString(datasource.get(position).getCtime()));
        viewHolder.name.setText(getString(datasource.get(position).getName()));
        viewHolder.phone.setText(getString(datasource.get(position).getPhone()));
        viewHolder.address.setText(getString(datasource.get(position).getAddress()));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.phone)
        TextView phone;
        @Bind(R.id.address)
        TextView address;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
