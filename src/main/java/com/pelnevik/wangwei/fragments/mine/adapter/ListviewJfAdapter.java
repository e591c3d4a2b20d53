/*
 * Turns JfmxBean records into item_jfpm_mine rows, one per position, and reuses row views through
 * a ViewHolder kept as each view's tag. The hd flag is fixed by whichever constructor is used and
 * decides how every row looks. With hd false, a row shows the record's creation time and a "-"
 * amount in the title_background colour.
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
import com.pelnevik.wangwei.fragments.mine.bean.JfmxBean;

import java.util.List;

public class ListviewJfAdapter extends MyBaseAdapter<JfmxBean> {
    /**
     * Passing hd as true gives every row the type text and a green "+" amount.
     */
    public ListviewJfAdapter(Context mcontext, List<JfmxBean> list, boolean hd) {
        super(mcontext, list);
        this.hd = hd;
    }

    String TAG = "ListviewAdapter";
    /**
     * The two-argument constructor leaves this false, so that adapter always uses the "-" layout.
     */
    boolean hd = false;

    public ListviewJfAdapter(Context mcontext, List<JfmxBean> list) {
        super(mcontext, list);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated with a null parent, so the XML root's layout parameters are not
        // applied, and its holder is stored as the tag; the cast in the else branch relies on
        // every recycled row having come through here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_jfpm_mine, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (hd) {
            viewHolder.tvFs.setText(getString(datasource.get(position).getType()));
            viewHolder.tvJf.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.tvJf.setText("+"+getString(datasource.get(position).getNum()));
        } else {
            viewHolder.tvFs.setText(getString(datasource.get(position).getCtime()));
            viewHolder.tvJf.setTextColor(context.getResources().getColor(R.color.title_background));
            viewHolder.tvJf.setText("-"+getString(datasource.get(position).getNum()));

        }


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
