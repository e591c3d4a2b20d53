/*
 * Wires the eight views of a SqListviewAdapter row holder to their ids and releases them again.
 * bind looks up each id in source with findRequiredView, which throws with the quoted field
 * description when the layout lacks it, then castView casts the view to the field's type, two of
 * them ImageView and the rest TextView. unbind nulls the same eight fields so the holder no longer
 * holds the row's views.
 */
package com.pelnevik.wangwei.fragments.community.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class SqListviewAdapter$ViewHolder$$ViewBinder<T extends SqListviewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_sq, "field 'tvTitleSq'");
    target.tvTitleSq = finder.castView(view, R.id.tv_title_sq, "field 'tvTitleSq'");
    view = finder.findRequiredView(source, R.id.tv_content_sq, "field 'tvContentSq'");
    target.tvContentSq = finder.castView(view, R.id.tv_content_sq, "field 'tvContentSq'");
    view = finder.findRequiredView(source, R.id.iv_picture_sq, "field 'ivPictureSq'");
    target.ivPictureSq = finder.castView(view, R.id.iv_picture_sq, "field 'ivPictureSq'");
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
   * Keep this list in step with bind; any field bound above and not cleared here would keep its
   * view after unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitleSq = null;
    target.tvContentSq = null;
    target.ivPictureSq = null;
    target.tvDateSq = null;
    target.tvCkNum = null;
    target.tvPlNum = null;
    target.ivDzSq = null;
    target.tvDzNum = null;
  }
}
