/*
 * Adapts a list of BmfwTypeBean categories into grid cells of name plus picture, as used for the
 * service grid. Each cell is inflated once from item_menu, and its holder is kept in the view's
 * tag for reuse.
 */
package com.pelnevik.wangwei.fragments.supermarket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwTypeBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

/**
 * Description: 菜单栏适配器
 */
public class MenuAdapter extends MyBaseAdapter<BmfwTypeBean> {
    String TAG = "ListviewAdapter";

    public MenuAdapter(Context context, List<BmfwTypeBean> bmfwTypeBeans) {
        super(context, bmfwTypeBeans);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_menu, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Both name and picture are set on every call so a recycled cell takes the current
        // category's values; the image address is passed to showImage as is, without splitting.
        vh.tvName.setText(datasource.get(position).getName());
        ImageDisplayUtil.showImage(context,datasource.get(position).getImgurl(),vh.ivPicture);


        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.iv_picture)
        ImageView ivPicture;
        @Bind(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
