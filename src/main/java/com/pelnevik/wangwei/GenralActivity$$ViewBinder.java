/*
 * Wires up GenralActivity's five views: bind finds each id in the source, throwing through
 * findRequiredView if one is absent, and casts it into the matching field. Only the back icon gets
 * a click listener, which calls the no-argument onViewClicked. unbind clears all five fields.
 */
package com.pelnevik.wangwei;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GenralActivity$$ViewBinder<T extends GenralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_gen, "field 'ivBackGen' and method 'onViewClicked'");
    target.ivBackGen = finder.castView(view, R.id.iv_back_gen, "field 'ivBackGen'");
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the main thread after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleGen = finder.castView(finder.findRequiredView(source, R.id.tv_title_gen, "field 'tvTitleGen'"), R.id.tv_title_gen, "field 'tvTitleGen'");
    target.tvBusinessGen = finder.castView(finder.findRequiredView(source, R.id.tv_business_gen, "field 'tvBusinessGen'"), R.id.tv_business_gen, "field 'tvBusinessGen'");
    target.flContainer = finder.castView(finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'"), R.id.fl_container, "field 'flContainer'");
    target.rlTitleContainer = finder.castView(finder.findRequiredView(source, R.id.rl_title_container, "field 'rlTitleContainer'"), R.id.rl_title_container, "field 'rlTitleContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivBackGen = null;
    target.tvTitleGen = null;
    target.tvBusinessGen = null;
    target.flContainer = null;
    target.rlTitleContainer = null;
  }
}
