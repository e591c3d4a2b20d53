/*
 * Wires the twelve ButterKnife-annotated view fields of Fragment_details to the views of its
 * inflated layout, and clears them again. bind looks up each id in the source view and casts it to
 * the field's type. unbind sets all twelve fields to null.
 */
package com.pelnevik.wangwei.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Fragment_details$$ViewBinder<T extends Fragment_details> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: the finder fails with the quoted field name when the layout has no
   * view with that id, so the fragment_details layout must keep all twelve ids. The order only
   * decides which missing id is reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_picture_sq, "field 'ivPictureSq'");
    target.ivPictureSq = finder.castView(view, R.id.iv_picture_sq, "field 'ivPictureSq'");
    view = finder.findRequiredView(source, R.id.ll_pictures_sq, "field 'llPicturesSq'");
    target.llPicturesSq = finder.castView(view, R.id.ll_pictures_sq, "field 'llPicturesSq'");
    view = finder.findRequiredView(source, R.id.tv_ck_num, "field 'tvCkNum'");
    target.tvCkNum = finder.castView(view, R.id.tv_ck_num, "field 'tvCkNum'");
    view = finder.findRequiredView(source, R.id.tv_pl_num, "field 'tvPlNum'");
    target.tvPlNum = finder.castView(view, R.id.tv_pl_num, "field 'tvPlNum'");
    view = finder.findRequiredView(source, R.id.iv_dz_sq, "field 'ivDzSq'");
    target.ivDzSq = finder.castView(view, R.id.iv_dz_sq, "field 'ivDzSq'");
    view = finder.findRequiredView(source, R.id.tv_dz_num, "field 'tvDzNum'");
    target.tvDzNum = finder.castView(view, R.id.tv_dz_num, "field 'tvDzNum'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_line2, "field 'tvLine2'");
    view = finder.findRequiredView(source, R.id.ll_pl, "field 'llPl'");
    target.llPl = finder.castView(view, R.id.ll_pl, "field 'llPl'");
  }

  /**
   * After this the fragment's view fields are null, so code that reads them, such as onLazyLoad,
   * must not run until bind has been called again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDate = null;
    target.tvContent = null;
    target.ivPictureSq = null;
    target.llPicturesSq = null;
    target.tvCkNum = null;
    target.tvPlNum = null;
    target.ivDzSq = null;
    target.tvDzNum = null;
    target.ll = null;
    target.tvLine2 = null;
    target.llPl = null;
  }
}
