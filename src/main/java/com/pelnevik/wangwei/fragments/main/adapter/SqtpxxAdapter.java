/*
 * Lists the options of one vote. Each row shows the option's name, an HTML summary, the votes
 * received, a picture and a vote button. One TouPiaoOnClickListener, given to the constructor, is
 * shared by every row. Pressing a row's button hands that option's name, vote id and id back to
 * the listener, which carries out the vote.
 */
package com.pelnevik.wangwei.fragments.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.main.bean.TouPiaoXuanXiangBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

public class SqtpxxAdapter extends MyBaseAdapter<TouPiaoXuanXiangBean> {


    String TAG = "ListviewAdapter";
    /**
     * Set once in the constructor and called from the click handler of every row's button.
     */
    TouPiaoOnClickListener listener;

    public SqtpxxAdapter(Context context, List<TouPiaoXuanXiangBean> datasource,TouPiaoOnClickListener listener) {
        super(context, datasource);
        this.listener = listener;
    }

    /**
     * position is final so that the click handler created below can capture it.
     */
    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sqtpxx_main, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(getString(datasource.get(position).getName()));
        // The summary is parsed as HTML so its tags show as styled text. Unlike the title and vote
        // count, it is not passed through getString.
        holder.tvCount.setText(Html.fromHtml(datasource.get(position).getSummary()));
        holder.tvTime.setText("已获得票数:" + getString(datasource.get(position).getPs()));
        String imgurl = datasource.get(position).getImgurl();
        // Only the first comma-separated image is shown. When imgurl is null or empty, showImage
        // is not called.
        if (imgurl != null && !imgurl.equals("")) {
            // only the first of the comma-separated images is shown
            String[] split = imgurl.split(",");
            ImageDisplayUtil.showImage(context, split[0], holder.ivPicture);
        }
        // Setting a listener replaces the one from the row's previous use, so a recycled row
        // reports the item at its new position. The item's fields are read from datasource when
        // the button is clicked, not when the row is bound.
        holder.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.touPiao(datasource.get(position).getName(),datasource.get(position).getVoteid(),
                        datasource.get(position).getId());
            }
        });
        return convertView;
    }

    /**
     * Receives the chosen option's name, its vote id and its own id, in that order.
     */
    public interface TouPiaoOnClickListener
    {
        void touPiao(String name,String voteId,String id);
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_picture)
        ImageView ivPicture;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.btn_exit)
        Button btnExit;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
