/*
 * Binds each AddressBean to a row of a layout fixed at construction. The row's four TextViews are
 * kept in a ViewHolder stored as the view's tag, so recycled rows skip the lookups.
 */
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
 * The user's mailing addresses, one row each: name, sex, phone and address.
 */
public class AddressAdapter extends MyBaseAdapter<AddressBean> {
    /**
     * Inflated for every new row. Another layout must have tv_name, tv_sex, tv_phone and
     * tv_address, or the holder's fields are null.
     */
    private final int layout;

    public AddressAdapter(Context context, List<AddressBean> datasource) {
        this(context, datasource, R.layout.item_address);
    }

    /** The rows drawn from another layout with the same views. */
    protected AddressAdapter(Context context, List<AddressBean> datasource, int layout) {
        super(context, datasource);
        this.layout = layout;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries the ViewHolder it got when it was inflated here.
        if (convertView == null) {
            convertView = inflater.inflate(layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressBean bean = datasource.get(position);
        // All four fields are set on every bind, so a reused row keeps nothing from its previous
        // item.
        holder.tvName.setText(getString(bean.getName()));
        holder.tvSex.setText(getString(bean.getSex()));
        holder.tvPhone.setText(getString(bean.getPhone()));
        holder.tvAddress.setText(getString(bean.getAddress()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvSex;
        TextView tvPhone;
        TextView tvAddress;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvSex = view.findViewById(R.id.tv_sex);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
        }
    }
}
