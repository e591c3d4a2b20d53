/*
 * Looks up the view with id fl_container in source through the ButterKnife finder, casts it to
 * FrameLayout and stores it in the target's flContainer; unbind sets that field back to null.
 */
package com.pelnevik.wangwei.login;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class LoginActivity$$ViewBinder<T extends com.pelnevik.wangwei.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = (FrameLayout) finder.castView(view, R.id.fl_container, "field 'flContainer'");
  }

  @Override public void unbind(T target) {
    target.flContainer = null;
  }
}
