/*
 * Binds the two ImageViews iv_jk1 and iv_jk2 of a Fragment_zhjk and gives each one a debounced
 * click listener. Both listeners pass the clicked view to the fragment's single onViewClicked,
 * which tells them apart by id. unbind clears both fields.
 */
package com.pelnevik.wangwei.fragments.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_zhjk$$ViewBinder<T extends Fragment_zhjk> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_jk1, "field 'ivJk1' and method 'onViewClicked'");
    target.ivJk1 = finder.castView(view, R.id.iv_jk1, "field 'ivJk1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView rather than a fixed id lets one handler serve both images.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jk2, "field 'ivJk2' and method 'onViewClicked'");
    target.ivJk2 = finder.castView(view, R.id.iv_jk2, "field 'ivJk2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivJk1 = null;
    target.ivJk2 = null;
  }
}
