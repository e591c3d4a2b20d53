package com.pelnevik.wangwei.fragments.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

/**
 * The photo grid of a post or repair being written: one cell per local picture file. The list
 * given is the one the fragment keeps, so adding and removing here changes it too.
 */
public class GridViewAdapter extends MyBaseAdapter<String> {

    public GridViewAdapter(Context context, List<String> datasource) {
        super(context, datasource);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview_img, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageDisplayUtil.showImage(context, datasource.get(position), holder.ivImg);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImg;

        ViewHolder(View view) {
            ivImg = view.findViewById(R.id.iv_img);
        }
    }
}
