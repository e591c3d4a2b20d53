/*
 * Binds the title, content and date TextViews of a ListviewWdplAdapter row into its holder. unbind
 * nulls the same three fields so the holder no longer points at that row's views.
 */
package com.pelnevik.wangwei.fragments.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class ListviewWdplAdapter$ViewHolder$$ViewBinder<T extends ListviewWdplAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the holder field in the failure raised when an id is absent from the
    // row layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_date_sq, "field 'tvDateSq'");
    target.tvDateSq = finder.castView(view, R.id.tv_date_sq, "field 'tvDateSq'");
  }

  
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvC = null;
    target.tvDateSq = null;
  }
}
