/*
 * Wires the seven views of a PlAdapter row holder to their ids and releases them again. bind looks
 * up each id in source with findRequiredView, which throws with the quoted field description when
 * the layout lacks that id, and castView casts the found view to the field's type. unbind nulls
 * the same seven fields, so a holder keeps no views after it.
 */
package com.pelnevik.wangwei.fragments.community.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class PlAdapter$ViewHolder$$ViewBinder<T extends PlAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_date_sq, "field 'tvDateSq'");
    target.tvDateSq = finder.castView(view, R.id.tv_date_sq, "field 'tvDateSq'");
    view = finder.findRequiredView(source, R.id.tv_ck_num, "field 'tvCkNum'");
    target.tvCkNum = finder.castView(view, R.id.tv_ck_num, "field 'tvCkNum'");
    view = finder.findRequiredView(source, R.id.tv_pl_num, "field 'tvPlNum'");
    target.tvPlNum = finder.castView(view, R.id.tv_pl_num, "field 'tvPlNum'");
    view = finder.findRequiredView(source, R.id.iv_dz_sq, "field 'ivDzSq'");
    target.ivDzSq = finder.castView(view, R.id.iv_dz_sq, "field 'ivDzSq'");
    view = finder.findRequiredView(source, R.id.tv_dz_num, "field 'tvDzNum'");
    target.tvDzNum = finder.castView(view, R.id.tv_dz_num, "field 'tvDzNum'");
  }

  /**
   * Each field set in bind is cleared here; a view added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvC = null;
    target.tvDateSq = null;
    target.tvCkNum = null;
    target.tvPlNum = null;
    target.ivDzSq = null;
    target.tvDzNum = null;
  }
}
