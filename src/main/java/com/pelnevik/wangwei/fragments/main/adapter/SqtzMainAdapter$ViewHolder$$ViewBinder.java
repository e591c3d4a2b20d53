/*
 * ButterKnife looks up this binder for SqtzMainAdapter.ViewHolder when the holder is bound. It
 * sets the holder's single title view from the row and clears it again on unbind.
 */
package com.pelnevik.wangwei.fragments.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

/**
 * ViewBinder for [com.pelnevik.wangwei.fragments.main.adapter.SqtzMainAdapter.ViewHolder]
 *
 * DO NOT MODIFY
 */
public class SqtzMainAdapter$ViewHolder$$ViewBinder<T extends SqtzMainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails with an exception naming tvSqtzTitle1 if the row has no view with that id, or if the
   * view is not a TextView.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvSqtzTitle1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sqtz_title1, "field 'tvSqtzTitle1'"), R.id.tv_sqtz_title1, "field 'tvSqtzTitle1'");
  }

  @Override
  public void unbind(T target) {
    target.tvSqtzTitle1 = null;
  }
}
