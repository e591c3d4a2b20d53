/*
 * Binds the vote fragment's list: bind stores the required listview from source into target, and
 * unbind clears it.
 */
package com.pelnevik.wangwei.fragments.main;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Fragment_details_sqtp$$ViewBinder<T extends com.pelnevik.wangwei.fragments.main.Fragment_details_sqtp> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails here, naming the field, if the layout has no listview.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
  }
}
