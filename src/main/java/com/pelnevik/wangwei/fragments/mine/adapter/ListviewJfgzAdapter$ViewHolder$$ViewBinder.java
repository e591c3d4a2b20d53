/*
 * Looks up the five views of a ListviewJfgzAdapter row by id and stores them in the holder. unbind
 * nulls the same five fields so the holder no longer references the row.
 */
package com.pelnevik.wangwei.fragments.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class ListviewJfgzAdapter$ViewHolder$$ViewBinder<T extends ListviewJfgzAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so item_jfgz_mine must contain all five ids. If one is
    // missing, binding fails with the quoted field description rather than leaving a null that a
    // later setText or setVisibility call would hit.
    view = finder.findRequiredView(source, R.id.tv_fs, "field 'tvFs'");
    target.tvFs = finder.castView(view, R.id.tv_fs, "field 'tvFs'");
    view = finder.findRequiredView(source, R.id.tv_fz, "field 'tvFz'");
    target.tvFz = finder.castView(view, R.id.tv_fz, "field 'tvFz'");
    view = finder.findRequiredView(source, R.id.ll_pictures_sq, "field 'llPicturesSq'");
    target.llPicturesSq = finder.castView(view, R.id.ll_pictures_sq, "field 'llPicturesSq'");
    view = finder.findRequiredView(source, R.id.tv_limite, "field 'tvLimite'");
    target.tvLimite = finder.castView(view, R.id.tv_limite, "field 'tvLimite'");
    view = finder.findRequiredView(source, R.id.tv_qkk, "field 'tvQkk'");
    target.tvQkk = finder.castView(view, R.id.tv_qkk, "field 'tvQkk'");
  }

  
  @Override
  public void unbind(T target) {
    target.tvFs = null;
    target.tvFz = null;
    target.llPicturesSq = null;
    target.tvLimite = null;
    target.tvQkk = null;
  }
}
