/*
 * Wires up Genral3Activity's title-bar views. bind finds each id in the source and casts it into
 * the matching target field. It points both the back icon and the business text at the same
 * onViewClicked(View), which tells them apart by id. unbind clears the four fields.
 */
package com.pelnevik.wangwei;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Genral3Activity$$ViewBinder<T extends Genral3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is missing, so every id
    // bound here must exist in the content view.
    view = finder.findRequiredView(source, R.id.iv_back_gen, "field 'ivBackGen' and method 'onViewClicked'");
    target.ivBackGen = finder.castView(view, R.id.iv_back_gen, "field 'ivBackGen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_gen, "field 'tvTitleGen'");
    target.tvTitleGen = finder.castView(view, R.id.tv_title_gen, "field 'tvTitleGen'");
    view = finder.findRequiredView(source, R.id.tv_business_gen, "field 'tvBusinessGen' and method 'onViewClicked'");
    target.tvBusinessGen = finder.castView(view, R.id.tv_business_gen, "field 'tvBusinessGen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title_container, "field 'rlTitleContainer'");
    target.rlTitleContainer = finder.castView(view, R.id.rl_title_container, "field 'rlTitleContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivBackGen = null;
    target.tvTitleGen = null;
    target.tvBusinessGen = null;
    target.rlTitleContainer = null;
  }
}
