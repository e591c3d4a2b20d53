/*
 * Adapts a list of PrizeRecordBean to list rows. Each row is inflated from item_zjjl once, and its
 * bound views are kept in a ViewHolder stored as the row's tag. Later calls reuse that holder when
 * the list hands back a recycled row.
 */
package com.pelnevik.wangwei.choujiang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;

import java.util.List;

public class PrizeRecordAdapter extends MyBaseAdapter<PrizeRecordBean> {
    public PrizeRecordAdapter(Context context, List<PrizeRecordBean> prizeRecordBeans) {
        super(context, prizeRecordBeans);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_zjjl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);  //将holder存在这个view当中
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only tvFs is written per position, from the item's name passed through getString; tvJf
        // is never set here, so it shows what the layout gives it.
        holder.tvFs.setText(getString(datasource.get(position).getName()));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_fs)
        TextView tvFs;
        @Bind(R.id.tv_jf)
        TextView tvJf;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
