/*
 * Fills the two TextView fields of a PrizeRecordAdapter row holder from its inflated row by id,
 * and clears them again; bind fails at the first id the row lacks.
 */
package com.pelnevik.wangwei.choujiang;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class PrizeRecordAdapter$ViewHolder$$ViewBinder<T extends PrizeRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fs, "field 'tvFs'");
    target.tvFs = finder.castView(view, R.id.tv_fs, "field 'tvFs'");
    view = finder.findRequiredView(source, R.id.tv_jf, "field 'tvJf'");
    target.tvJf = finder.castView(view, R.id.tv_jf, "field 'tvJf'");
  }

  /**
   * Drops both view references so the holder keeps none.
   */
  @Override public void unbind(T target) {
    target.tvFs = null;
    target.tvJf = null;
  }
}
