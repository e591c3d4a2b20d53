/*
 * Adapts a list of BmfwBean service entries into rows showing name, summary, company address,
 * phone and the first of the entry's images. Rows are recycled through a ViewHolder stored as the
 * view's tag. Views are therefore bound once per inflated row and only refilled afterwards.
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
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwBean;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;

import java.util.List;

/**
 * Description:    服务内容适配器
 */
public class BmfwAdapter extends MyBaseAdapter<BmfwBean> {
    String TAG = "ListviewAdapter";
    String title;

    public BmfwAdapter(Context context, List<BmfwBean> bmfwBeans) {
        super(context, bmfwBeans);
    }

    /**
     * Also stores title alongside the data list.
     */
    public BmfwAdapter(Context context, List<BmfwBean> bmfwBeans, String title) {
        super(context, bmfwBeans);
        this.title = title;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A null convertView means there is no row to reuse, so one is inflated and gets a new
        // holder as its tag; otherwise the tag set here is read back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bmfw, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Every text field is reset on each call, so a reused row never shows the previous entry's
        // values; each raw value passes through the base adapter's getString first.
        vh.tvA.setText(getString(datasource.get(position).getName()));
        vh.tvCompanyName.setText("服务内容：" + getString(datasource.get(position).getSummary()));
        vh.tvAddress.setText("公司地址：" + getString(datasource.get(position).getAdderss()));
        vh.tvPhoneNumber.setText("联系电话：" + getString(datasource.get(position).getPhone()));


        // A null imgurl puts the row's own picture back, in place of a reused row's.
        if (datasource.get(position).getImgurl() != null) {
            //只显示第一张图片
            String[] imgurl = datasource.get(position).getImgurl().split(",");

            // imgurl holds comma-separated addresses; for "a.jpg,b.jpg" the split gives two parts
            // and only "a.jpg" is shown.
            ImageDisplayUtil.showImage2(context,imgurl[0],vh.ivPic);

        } else {
            ImageDisplayUtil.showImage2(context, null, vh.ivPic);
        }
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.tv_imageurl)
        TextView tvImageurl;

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
