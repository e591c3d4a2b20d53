/*
 * Connects a Fragment_list_jzyc to its layout: bind looks up lv_sq as a required view and stores
 * it in listView, and unbind sets listView back to null.
 */
package com.pelnevik.wangwei.fragments.jzyc;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Fragment_list_jzyc$$ViewBinder<T extends com.pelnevik.wangwei.fragments.jzyc.Fragment_list_jzyc> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_sq, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.lv_sq, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
