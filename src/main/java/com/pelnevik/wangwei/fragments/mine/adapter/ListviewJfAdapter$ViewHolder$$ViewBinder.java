/*
 * Copies the two row TextViews of a ListviewJfAdapter holder out of the source view by id, and
 * unbind nulls both so the holder stops pointing at that row's views.
 */
package com.pelnevik.wangwei.fragments.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class ListviewJfAdapter$ViewHolder$$ViewBinder<T extends ListviewJfAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row layout lacks the id,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_fs, "field 'tvFs'");
    target.tvFs = finder.castView(view, R.id.tv_fs, "field 'tvFs'");
    view = finder.findRequiredView(source, R.id.tv_jf, "field 'tvJf'");
    target.tvJf = finder.castView(view, R.id.tv_jf, "field 'tvJf'");
  }

  
  @Override
  public void unbind(T target) {
    target.tvFs = null;
    target.tvJf = null;
  }
}
