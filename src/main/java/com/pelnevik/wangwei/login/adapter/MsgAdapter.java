/*
 * Binds each message's text and time to a row of item_msg.
 */
package com.pelnevik.wangwei.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.login.bean.UnReadMsg;

import java.util.List;

/**
 * The user's messages (消息中心): text and time per row.
 */
public class MsgAdapter extends MyBaseAdapter<UnReadMsg> {

    public MsgAdapter(Context context, List<UnReadMsg> datasource) {
        super(context, datasource);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // With no holder, both TextViews are looked up again on every bind, recycled rows
        // included. Both texts are always overwritten.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_msg, null);
        }
        UnReadMsg msg = datasource.get(position);
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(getString(msg.getCentent()));
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(getString(msg.getCtime()));
        return convertView;
    }
}
