/*
 * ButterKnife looks up this binder for SqtpAdapter.ViewHolder1 when the holder calls
 * ButterKnife.bind. It fills the holder's five fields from one row view, and unbind sets them back
 * to null.
 */
package com.pelnevik.wangwei.fragments.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

/**
 * ViewBinder for [com.pelnevik.wangwei.fragments.main.adapter.SqtpAdapter.ViewHolder1]
 *
 * DO NOT MODIFY
 */
public class SqtpAdapter$ViewHolder1$$ViewBinder<T extends SqtpAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup searches the row passed as source. A missing id or a view of the wrong type fails
   * with an exception that names the field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivPicture = finder.castView((View) finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'"), R.id.iv_picture, "field 'ivPicture'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.adress = finder.castView((View) finder.findRequiredView(source, R.id.adress, "field 'adress'"), R.id.adress, "field 'adress'");
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
  }

  @Override
  public void unbind(T target) {
    target.ivPicture = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.adress = null;
    target.tvCount = null;
  }
}
