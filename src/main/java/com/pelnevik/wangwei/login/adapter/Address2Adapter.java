package com.pelnevik.wangwei.login.adapter;

import android.content.Context;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.login.bean.AddressBean;

import java.util.List;

/**
 * The user's mailing addresses to choose one from, as AddressAdapter shows them. The row's
 * background shows it selected once the caller selects the row view.
 */
public class Address2Adapter extends AddressAdapter {

    public Address2Adapter(Context context, List<AddressBean> datasource) {
        super(context, datasource, R.layout.item_address2);
    }
}
