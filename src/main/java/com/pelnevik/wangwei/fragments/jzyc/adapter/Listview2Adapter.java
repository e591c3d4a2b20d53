/*
 * Renders ListBean items as rows of the item_dsbf_jzyc layout, placing the values from getA, getB
 * and getC into tvA, tvB and tvC. getItemView inflates and tags a new row only when none is passed
 * back; otherwise it reuses the holder stored in the row's tag.
 */
package com.pelnevik.wangwei.fragments.jzyc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.jzyc.bean.ListBean;

import java.util.List;

public class Listview2Adapter extends MyBaseAdapter<ListBean> {
    String TAG = "ListviewAdapter";
    String title;


    public Listview2Adapter(Context context, List<ListBean> datasource) {
        super(context, datasource);
    }

    public Listview2Adapter(Context context, List<ListBean> datasource, String title) {
        super(context, datasource);
        this.title=title;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        //声明控件
        ViewHolder holderView;

        //加载布局
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_dsbf_jzyc,null);

            holderView = new ViewHolder(convertView);
            // Storing the holder in the tag lets a reused row skip the required-view lookups that
            // ViewHolder's constructor performs.
            convertView.setTag(holderView);
        }else{
            holderView = (ViewHolder) convertView.getTag();
        }
        // position indexes datasource directly, so it must be within the list's size.
        holderView.tvA.setText(getString(datasource.get(position).getA()));
        holderView.tvB.setText(getString(datasource.get(position).getB()));
        // ivPic is bound but not set here, so it keeps the visibility and image the layout gives
        // it.
        holderView.tvC.setText(getString(datasource.get(position).getC()));
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_a)
        TextView tvA;
        @Bind(R.id.tv_c)
        TextView tvC;
        @Bind(R.id.tv_b)
        TextView tvB;
        @Bind(R.id.iv_pic)
        ImageView ivPic;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
