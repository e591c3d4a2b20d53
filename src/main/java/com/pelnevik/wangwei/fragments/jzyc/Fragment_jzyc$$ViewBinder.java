/*
 * Connects a Fragment_jzyc to its inflated layout: bind takes the view with id gv_jzyc and stores
 * it in gvJzyc, and unbind clears that field again.
 */
package com.pelnevik.wangwei.fragments.jzyc;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Fragment_jzyc$$ViewBinder<T extends com.pelnevik.wangwei.fragments.jzyc.Fragment_jzyc> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when gv_jzyc is absent, so gvJzyc is
    // non-null once bind returns.
    view = finder.findRequiredView(source, R.id.gv_jzyc, "field 'gvJzyc'");
    target.gvJzyc = (GridView) finder.castView(view, R.id.gv_jzyc, "field 'gvJzyc'");
  }

  @Override
  public void unbind(T target) {
    target.gvJzyc = null;
  }
}
