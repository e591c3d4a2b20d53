/*
 * Shows each XwzxBean as a row holding only its title. Rows are recycled, with the ViewHolder kept
 * as the row's tag, so only the title needs rewriting on each call.
 */
package com.pelnevik.wangwei.fragments.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;

import java.util.List;

public class SqtzMainAdapter extends MyBaseAdapter<XwzxBean> {
    String TAG = "ListviewAdapter";

    public SqtzMainAdapter(Context context, List<XwzxBean> datasource) {
        super(context, datasource);
    }

    /**
     * A fresh row is inflated from item_sqtz_mian and given a new holder. A recycled row takes its
     * holder from the tag, skipping the view lookup.
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sqtz_mian, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSqtzTitle1.setText(getString(datasource.get(position).getTitle()));
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_sqtz_title1)
        TextView tvSqtzTitle1;

        /**
         * ButterKnife.bind fills tvSqtzTitle1 here, before getItemView writes to it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
