/*
 * ButterKnife looks up this binder for SqtpxxAdapter.ViewHolder when the holder calls
 * ButterKnife.bind. It copies six views of a row into the holder, including the vote button and
 * the row's LinearLayout. unbind sets all six back to null.
 */
package com.pelnevik.wangwei.fragments.main.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

/**
 * ViewBinder for [com.pelnevik.wangwei.fragments.main.adapter.SqtpxxAdapter.ViewHolder]
 *
 * DO NOT MODIFY
 */
public class SqtpxxAdapter$ViewHolder$$ViewBinder<T extends SqtpxxAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in the row passed as source. findRequiredView and castView fail with an
   * exception naming the field if the id is missing or the view has a different type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivPicture = finder.castView((View) finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'"), R.id.iv_picture, "field 'ivPicture'");
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.btnExit = finder.castView((View) finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit'"), R.id.btn_exit, "field 'btnExit'");
    target.llItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivPicture = null;
    target.tvCount = null;
    target.tvTime = null;
    target.btnExit = null;
    target.llItem = null;
  }
}
