/*
 * Connects Fragment_address_list to its inflated views. bind looks up each view by id, casts it
 * into the fragment's field, and routes clicks on tv_hjwx to onViewClicked. unbind nulls the three
 * fields so the fragment keeps no views after they are gone.
 */
package com.pelnevik.wangwei.login;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_address_list$$ViewBinder<T extends Fragment_address_list> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout.
    view = (View) finder.findRequiredView(source, R.id.lv_sq, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.lv_sq, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.tv_hjwx, "field 'tvHjwx' and method 'onViewClicked'");
    target.tvHjwx = (TextView) finder.castView(view, R.id.tv_hjwx, "field 'tvHjwx'");
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = (TextView) finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.tvHjwx = null;
    target.tvNotice = null;
  }
}
