/*
 * Renders XwzxBean items as rows of the item_dsbf_jzyc layout. When the list hands back a row,
 * getItemView reuses it and reads its ViewHolder from the view tag; otherwise it inflates a new
 * row and tags it. Each call writes the title, time and HTML content text. Only when the adapter's
 * title equals the fixed string also passed by Fragment_list_jzyc does it show or hide the
 * picture.
 */
package com.pelnevik.wangwei.fragments.jzyc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

public class Listview1Adapter extends MyBaseAdapter<XwzxBean> {
    String TAG = "ListviewAdapter";
    /**
     * Null when the two-argument constructor is used, in which case the picture branch in
     * getItemView never runs.
     */
    String title;


    public Listview1Adapter(Context context, List<XwzxBean> datasource) {
        super(context, datasource);
    }

    public Listview1Adapter(Context context, List<XwzxBean> datasource, String title) {
        super(context, datasource);
        this.title=title;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        //声明控件
        ViewHolder holderView;

        //加载布局
        if (convertView==null){
            // With a null parent, the row root gets no layout params from the list at inflate
            // time.
            convertView=inflater.inflate(R.layout.item_dsbf_jzyc,null);

            holderView = new ViewHolder(convertView);
            // The tag keeps the holder so a recycled row skips the required-view lookups in
            // ViewHolder.
            convertView.setTag(holderView);
        }else{
            holderView = (ViewHolder) convertView.getTag();
        }
        holderView.tvA.setText(getString(datasource.get(position).getTitle()));
        holderView.tvB.setText(getString(datasource.get(position).getCtime()));
        // Content is parsed as HTML, so markup in the text shows as styled text instead of raw
        // tags.
        holderView.tvC.setText(Html.fromHtml(getString(datasource.get(position).getCentent())));
        // When title differs, ivPic keeps whatever visibility the layout gave it.
        if ("最新资讯".equals(title)){
            // Only a null imgurl hides the picture; every other value is handed to
            // ImageDisplayUtil to load into ivPic.
            if (datasource.get(position).getImgurl()==null){
                holderView.ivPic.setVisibility(View.GONE);
            }else{
                // a recycled row may have hidden the picture before
                holderView.ivPic.setVisibility(View.VISIBLE);
                ImageDisplayUtil.showImage(context, datasource.get(position).getImgurl(), holderView.ivPic);
            }

        }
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
