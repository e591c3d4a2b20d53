/*
 * Binds the navigation bar with id enb_main into MainActivity.enbMain, failing if the layout lacks
 * it, and clears the field on unbind.
 */
package com.pelnevik.wangwei;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enb_main, "field 'enbMain'");
    target.enbMain = finder.castView(view, R.id.enb_main, "field 'enbMain'");
  }

  @Override
  public void unbind(T target) {
    target.enbMain = null;
  }
}
