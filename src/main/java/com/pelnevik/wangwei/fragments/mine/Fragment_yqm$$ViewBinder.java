/*
 * Binds the single tv_yqm view into Fragment_yqm.tvYqm, failing if the layout lacks that id, and
 * clears the field again on unbind.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Fragment_yqm$$ViewBinder<T extends Fragment_yqm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_yqm, "field 'tvYqm'");
    target.tvYqm = finder.castView(view, R.id.tv_yqm, "field 'tvYqm'");
  }

  @Override public void unbind(T target) {
    target.tvYqm = null;
  }
}
