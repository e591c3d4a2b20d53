/*
 * Connects the picture and title views of one category item to JfscTypeAdapter.ViewHolder fields
 * by id through ButterKnife's Finder, casting each to its widget type. unbind sets both fields to
 * null. The ViewHolder constructor's ButterKnife.bind call runs this binding for each newly
 * inflated item.
 */
package com.pelnevik.wangwei.fragments.jfsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class JfscTypeAdapter$ViewHolder$$ViewBinder<T extends JfscTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
    target.ivPicture = finder.<ImageView>castView(view, R.id.iv_picture, "field 'ivPicture'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.ivPicture = null;
    target.tvTitle = null;
  }
}
