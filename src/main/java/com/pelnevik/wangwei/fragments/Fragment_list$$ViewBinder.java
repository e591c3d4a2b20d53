/*
 * Finds the list view and the text view by id in the given source, casts them into the target's
 * fields, and makes taps on the text view call the target's onViewClicked through a debouncing
 * listener. unbind nulls both fields, so the target stops holding the views.
 */
package com.pelnevik.wangwei.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_list$$ViewBinder<T extends Fragment_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_sq, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_sq, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_hjwx, "field 'tvHjwx' and method 'onViewClicked'");
    target.tvHjwx = finder.castView(view, R.id.tv_hjwx, "field 'tvHjwx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.tvHjwx = null;
  }
}
