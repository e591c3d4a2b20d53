/*
 * Wires the single name view of a TypeAdapter row holder to R.id.tv_name, throwing through
 * findRequiredView if it is missing, and nulls it again in unbind.
 */
package com.pelnevik.wangwei.fragments.community.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class TypeAdapter$ViewHolder$$ViewBinder<T extends TypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
