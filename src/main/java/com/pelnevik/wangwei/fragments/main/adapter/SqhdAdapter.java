/*
 * Fills one list row per SqhdBean with a title, an activity address, a sign-up deadline, a sign-up
 * count and a picture. Rows are recycled, and a ViewHolder2 stored as the row's tag is reused with
 * them. Each call therefore rewrites every field of the holder from the item at the given
 * position, so no text or image from an earlier item stays on screen.
 */
package com.pelnevik.wangwei.fragments.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.main.bean.SqhdBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

public class SqhdAdapter extends MyBaseAdapter<SqhdBean> {



    String TAG = "ListviewAdapter";

    public SqhdAdapter(Context context, List<SqhdBean> datasource) {
        super(context, datasource);
    }

    /**
     * On a fresh row this inflates item_sqhd_main and binds a new holder to it. A recycled
     * convertView already carries its holder in the tag, so the view lookups are skipped.
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sqhd_main, null);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        holder.tvTitle.setText(getString(datasource.get(position).getTitle()));
        holder.adress.setText("活动地址: "+getString(datasource.get(position).getAddress()));
        holder.tvTime.setText("报名截止时间： "+getString(datasource.get(position).getDeadline()));
        // The sign-up count is appended by plain string concatenation and does not go through
        // getString, unlike the other text fields.
        holder.tvCount.setText("已报名人数： "+ datasource.get(position).getBmrs());
        String imgurl = datasource.get(position).getImgurl();
        // For example, an imgurl of "a.jpg,b.jpg" shows a.jpg. A null or empty imgurl still calls
        // showImage, with null, so a recycled image view is always given a new value.
        if (imgurl != null && !imgurl.equals(""))
        {
            // only the first of the comma-separated images is shown
            String[] split = imgurl.split(",");
            ImageDisplayUtil.showImage(context,split[0],holder.ivPicture);
        } else {
            ImageDisplayUtil.showImage(context,null,holder.ivPicture);
        }
        return convertView;
    }

    static class ViewHolder2 {
        @Bind(R.id.iv_picture)
        ImageView ivPicture;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.adress)
        TextView adress;
        @Bind(R.id.tv_count)
        TextView tvCount;

        /**
         * ButterKnife.bind sets all five fields here, before getItemView first writes to them.
         */
        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
