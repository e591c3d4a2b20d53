/*
 * Fills the product grid. Each JfscSpBean becomes an item_jfsc_sp view showing its name, required
 * points, price, stock and image. MyBaseAdapter supplies context, inflater, datasource and
 * getString, and calls getItemView for each position. Views are recycled through a ViewHolder kept
 * in the view's tag.
 */
package com.pelnevik.wangwei.fragments.jfsc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.jfsc.bean.JfscSpBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

public class JfscSpAdapter extends MyBaseAdapter<JfscSpBean> {

    /**
     * Keeps title; the two-argument constructor leaves it null.
     */
    public JfscSpAdapter(Context context, List<JfscSpBean> datasource, String title) {
        super(context, datasource);
        this.title = title;
    }

    public JfscSpAdapter(Context context, List<JfscSpBean> datasource) {
        super(context, datasource);
    }

    String TAG = "ListviewAdapter";
    String title;


    @Override
    public View getItemView(int position, View contentView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A view is inflated and bound only when the grid has none to recycle. A recycled view
        // returns its ViewHolder from the tag, which avoids repeating the view lookups.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.item_jfsc_sp, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        // Each value passes through MyBaseAdapter's getString before a label and unit are joined
        // to it. If getString returns "12" for the price, the row reads the price label, then 12,
        // then the unit character.
        viewHolder.tvA.setText(getString(datasource.get(position).getName()));
        viewHolder.tvCompanyName.setText("所需积分：" + getString(datasource.get(position).getIntegral()));
        viewHolder.tvAddress.setText("价格：" + getString(datasource.get(position).getPrice())+"元");
        viewHolder.tvPhoneNumber.setText("库存：" + getString(datasource.get(position).getInstock())+"件" );
        ImageDisplayUtil.showImage2(context, datasource.get(position).getImgurl(), viewHolder.ivPic);
        return contentView;
    }


    /**
     * Holds one item's views; the constructor binds them from the inflated view once.
     */
    static class ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.tv_a)
        TextView tvA;
        @Bind(R.id.tv_companyName)
        TextView tvCompanyName;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_phoneNumber)
        TextView tvPhoneNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
