/*
 * Shows TieZiTypeBean types as a single-choice list of names. getItemView colors each name by the
 * bean's selected flag and attaches a click handler; a click on an unselected name moves the flag
 * to it, redraws the list through notifyDataSetChanged, and then reports its tcode to the
 * OnTypeItemListener given to the constructor.
 */
package com.pelnevik.wangwei.fragments.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.community.bean.TieZiTypeBean;

import java.util.List;

public class TypeAdapter extends MyBaseAdapter<TieZiTypeBean> {
    String TAG = "PlAdapter";
    /**
     * Must not be null: doClick is called on it whenever an unselected name is clicked.
     */
    OnTypeItemListener listener;

    public TypeAdapter(Context context, List<TieZiTypeBean> datasource, OnTypeItemListener listener) {
        super(context, datasource);
        this.listener = listener;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_type_tz, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (datasource.get(position).isSelected()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.title_background));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.defaultTextColor));
        }
        holder.tvName.setText(getString(datasource.get(position).getTname()));
        // A new listener replaces any earlier one on each call, so a recycled row reacts for the
        // position it now shows.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datasource.get(position).isSelected()) {
                    return;
                }
                // single selection: clear all, then mark the clicked type
                for (TieZiTypeBean tieZiTypeBean : datasource) {
                    tieZiTypeBean.setSelected(false);
                }
                datasource.get(position).setSelected(true);
                notifyDataSetChanged();
                listener.doClick(datasource.get(position).getTcode());
            }
        });


        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTypeItemListener {
        void doClick(String tcode);
    }
}
