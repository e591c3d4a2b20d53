/*
 * Connects a WddhAdapter.ViewHolder to the six TextViews of one row layout. bind looks each view
 * up by its ID in the given source view and stores it in the matching field, and unbind sets all
 * six fields back to null. Each lookup is required, so a layout that lacks one of the IDs, or
 * holds a view of another type there, makes bind fail with a message naming the field instead of
 * leaving it null.
 */
package com.pelnevik.wangwei.fragments.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class WddhAdapter$ViewHolder$$ViewBinder<T extends WddhAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvContent = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvTime = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.name = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.phone = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.address = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        target.name = null;
        target.phone = null;
        target.address = null;
    }
}
