package com.pelnevik.wangwei.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.login.bean.AddressBean;

import java.util.List;

/**
 * The user's mailing addresses to choose one from: name, phone and address per row. The row's
 * background shows it selected once the caller selects the row view.
 */
public class Address2Adapter extends MyBaseAdapter<AddressBean> {

    public Address2Adapter(Context context, List<AddressBean> datasource) {
        super(context, datasource);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_address2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressBean bean = datasource.get(position);
        holder.tvName.setText(getString(bean.getName()));
        holder.tvPhone.setText(getString(bean.getPhone()));
        holder.tvAddress.setText(getString(bean.getAddress()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
        }
    }
}
