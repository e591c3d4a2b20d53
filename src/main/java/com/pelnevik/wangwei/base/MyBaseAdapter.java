/*
 * Wraps a caller-supplied list for a ListView and leaves row views to subclasses through
 * getItemView. Every mutator changes the list in place, then calls notifyDataSetChanged so the
 * list view redraws. The list is the caller's own object, not a copy, so getData and outside
 * changes touch the same rows.
 */
package com.pelnevik.wangwei.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器的基类
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> datasource;
    public LayoutInflater inflater;

    public MyBaseAdapter(Context context, List<T> dataSourceList) {
        this.context = context;
        this.datasource= dataSourceList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datasource.size();
    }

    @Override
    public T getItem(int i) {
        return datasource.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids shift whenever rows are added or removed.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        return getItemView(i, convertView, viewGroup);
    }

    /**
     * With isClear false the new items are appended after the current rows; with true they replace
     * them.
     */
    public void addAll(List<T> mData, boolean isClear) {
        if (isClear) {
            datasource.clear();
        }

        datasource.addAll(mData);
        notifyDataSetChanged();
    }

    public void add(T mData) {
        datasource.add(mData);
        notifyDataSetChanged();
    }

    public void remove(T mData) {
        datasource.remove(mData);
        notifyDataSetChanged();
    }
    /**
     * For T = Integer a call with an Integer argument resolves to remove(T), not this index
     * overload.
     */
    public void remove(int position) {
        datasource.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        datasource.clear();
        notifyDataSetChanged();
    }

    /**
     * Turns null into "" and prefixes a bare leading dot with zero; for example 0.5 printed as
     * ".5" becomes "0.5".
     */
    public String getString(Object obj) {
        if (obj == null)
            return "";
        String str = "" + obj;
        if (str.startsWith(".")) {
            str = "0" +str;
        }
        return str;
    }

    /**
     * Parses a decimal integer and returns it plus one, so "7" gives "8"; Integer.parseInt throws
     * NumberFormatException on text like "7.0" or "".
     */
    public String getNumberAdd1(String str) {
        int num = Integer.parseInt(str);
        num++;
        return "" + num;
    }

    public List<T> getData() {
        return datasource;
    }

    public abstract View getItemView(int position, View view,
                                     ViewGroup parent);

}
