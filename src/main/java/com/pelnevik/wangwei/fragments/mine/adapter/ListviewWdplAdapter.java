/*
 * Shows WdPlBean entries as item_wdpl_mine rows with content, creation time and title, and reuses
 * row views through a ViewHolder kept in the tag. A title string chosen at construction can switch
 * the rows into reply mode, where each title gets a prefix.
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
import com.pelnevik.wangwei.fragments.community.bean.WdPlBean;

import java.util.List;

public class ListviewWdplAdapter extends MyBaseAdapter<WdPlBean> {
    /**
     * title must not be null, because getItemView calls title.equals on it.
     */
    public ListviewWdplAdapter(Context mcontext, List<WdPlBean> list, String title) {
        super(mcontext, list);
        this.title=title;
    }
    /**
     * This is the value the two-argument constructor keeps; with it the reply prefix is never
     * added.
     */
    String title="我评论的";
    String TAG = "ListviewAdapter";

    public ListviewWdplAdapter(Context mcontext, List<WdPlBean> list) {
        super(mcontext, list);
    }


    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wdpl_mine, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvC.setText(getString(datasource.get(position).getCentent()));
        viewHolder.tvDateSq.setText(getString(datasource.get(position).getCtime()));
        // The title must be set from the record before the check below, because the prefix is
        // prepended to the TextView's current text. Resetting it on every call also stops a
        // recycled row from collecting a second "回复：".
        viewHolder.tvTitle.setText(getString(datasource.get(position).getTitle()));
        // The comparison is exact, so only the string "我回复的" matches: "回复：" before the title.
        if(title.equals("我回复的")){
            viewHolder.tvTitle.setText("回复：" + viewHolder.tvTitle.getText());
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_c)
        TextView tvC;
        @Bind(R.id.tv_date_sq)
        TextView tvDateSq;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
