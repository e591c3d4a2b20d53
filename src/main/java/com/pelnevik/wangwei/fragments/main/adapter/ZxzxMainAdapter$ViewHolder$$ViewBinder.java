/*
 * ButterKnife looks up this binder for ZxzxMainAdapter.ViewHolder when the holder calls
 * ButterKnife.bind. It copies the title, content and picture views and a LinearLayout from one row
 * into the holder. unbind sets all four back to null.
 */
package com.pelnevik.wangwei.fragments.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

/**
 * ViewBinder for [com.pelnevik.wangwei.fragments.main.adapter.ZxzxMainAdapter.ViewHolder]
 *
 * DO NOT MODIFY
 */
public class ZxzxMainAdapter$ViewHolder$$ViewBinder<T extends ZxzxMainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup searches the row passed as source. A missing id or a view of another type fails
   * with an exception naming the field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.ivPicture = finder.castView((View) finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'"), R.id.iv_picture, "field 'ivPicture'");
    target.llZxzx1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_zxzx1, "field 'llZxzx1'"), R.id.ll_zxzx1, "field 'llZxzx1'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.ivPicture = null;
    target.llZxzx1 = null;
  }
}
