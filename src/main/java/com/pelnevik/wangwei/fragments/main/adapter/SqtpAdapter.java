/*
 * Shows each TouPiaoBean as a row with a title, a start and an end time, the group allowed to take
 * part and a picture. Rows are recycled with a ViewHolder1 kept in the view's tag. getItemView
 * reads the item at the position and calls getUtype to turn the participant code into a label.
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
import com.pelnevik.wangwei.fragments.main.bean.TouPiaoBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

public class SqtpAdapter extends MyBaseAdapter<TouPiaoBean> {
    String TAG = "ListviewAdapter";

    public SqtpAdapter(Context context, List<TouPiaoBean> datasource) {
        super(context, datasource);
    }

    /**
     * A fresh row is inflated from item_sqtp_main and gets a new holder. A recycled row reuses the
     * holder from its tag, and every field is then overwritten.
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sqtp_main, null);
            holder = new ViewHolder1(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder1) convertView.getTag();
        }
        holder.tvTitle.setText(getString(datasource.get(position).getTitle()));
        // The start time goes into the adress view and the end time into tvTime. Each value is
        // split at spaces and only the part before the first space is kept, so "X Y" shows "X" and
        // a value with no space is shown whole.
        holder.adress.setText("投票开始时间:" + getString(datasource.get(position).getBtime()).split(" ")[0]);
        holder.tvTime.setText("投票截止时间:" + getString(datasource.get(position).getEtime()).split(" ")[0]);
        // tvCount shows the participant label from getUtype, not a number.
        holder.tvCount.setText("可参与人员： " + getUtype(datasource.get(position).getUtype()));
        String imgurl = datasource.get(position).getImgurl();
        // Only the first comma-separated image is shown, for example "a.jpg,b.jpg" gives a.jpg. A
        // null or empty imgurl passes null to showImage, so the recycled image view is still
        // updated.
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

    /** Maps the participant type code to its display label. */
    private String getUtype(String utype)
    {
        String result = "";
        // The switch compares exact strings, so "01" to "05" each map to one label. Any other
        // value, such as "06" or "1", falls to the default 全部.
        switch (utype)
        {
            case "01":
                result="业主";
                break;
            case "02":
                result="家人";
                break;
            case "03":
                result="租户";
                break;
            case "04":
                result="访客";
                break;
            case "05":
                result="游客";
                break;
            default:
                result="全部";
                break;
        }
        return result;
    }
    static class ViewHolder1 {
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
         * Binding in the constructor sets all five fields before getItemView uses them.
         */
        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
