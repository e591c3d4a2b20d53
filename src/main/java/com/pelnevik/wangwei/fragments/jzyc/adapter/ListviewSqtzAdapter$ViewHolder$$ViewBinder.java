/*
 * Fills a ListviewSqtzAdapter.ViewHolder from one row view. bind looks up tv_title, tv_date,
 * iv_picture_sq and ll_pictures_sq as required views, casting the first two to TextView, the third
 * to ImageView and the last to LinearLayout, and unbind nulls all four. A row layout missing any
 * of these ids makes bind fail rather than leave a field null.
 */
package com.pelnevik.wangwei.fragments.jzyc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class ListviewSqtzAdapter$ViewHolder$$ViewBinder<T extends com.pelnevik.wangwei.fragments.jzyc.adapter.ListviewSqtzAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_picture_sq, "field 'ivPictureSq'");
    target.ivPictureSq = (ImageView) finder.castView(view, R.id.iv_picture_sq, "field 'ivPictureSq'");
    view = finder.findRequiredView(source, R.id.ll_pictures_sq, "field 'llPicturesSq'");
    target.llPicturesSq = (LinearLayout) finder.castView(view, R.id.ll_pictures_sq, "field 'llPicturesSq'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvDate = null;
    target.ivPictureSq = null;
    target.llPicturesSq = null;
  }
}
