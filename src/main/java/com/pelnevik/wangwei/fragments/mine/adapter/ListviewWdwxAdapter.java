/*
 * Lays out WdwxBean records as item_wdwx_mine rows, one per position, with a ViewHolder kept in
 * the row's tag so that recycled views skip the id lookups. Each call copies five record fields
 * into the holder's views in a fixed order: maintaintitle, type, centent, jdname, then ctime.
 */
package com.pelnevik.wangwei.fragments.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.mine.bean.WdwxBean;

import java.util.List;

public class ListviewWdwxAdapter extends MyBaseAdapter<WdwxBean> {
    public ListviewWdwxAdapter(Context mcontext, List<WdwxBean> list) {
        super(mcontext, list);
    }

    String TAG = "ListviewAdapter";


    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a newly inflated row gets a holder here; the cast in the else branch assumes every
        // recycled view came through this path.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wdwx_mine, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All five fields are written on every call, so a recycled row never keeps text from the
        // record it showed before.
        viewHolder.tvA.setText(getString(datasource.get(position).getMaintaintitle()));
        viewHolder.tvB.setText(getString(datasource.get(position).getType()));
        viewHolder.tvC.setText(getString(datasource.get(position).getCentent()));
        viewHolder.tvD.setText(getString(datasource.get(position).getJdname()));

        viewHolder.tvE.setText(getString(datasource.get(position).getCtime()));
        return convertView;
    }


    /**
     * The fields mirror the ids tv_a to tv_e in the row layout, and getItemView gives each one a
     * single fixed field of the record.
     */
    static class ViewHolder {
        @Bind(R.id.tv_a)
        TextView tvA;
        @Bind(R.id.tv_b)
        TextView tvB;
        @Bind(R.id.tv_c)
        TextView tvC;
        @Bind(R.id.tv_d)
        TextView tvD;
        @Bind(R.id.tv_e)
        TextView tvE;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
