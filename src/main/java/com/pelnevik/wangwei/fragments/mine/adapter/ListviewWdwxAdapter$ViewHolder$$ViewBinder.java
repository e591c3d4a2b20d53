/*
 * Fills the five TextViews tv_a to tv_e of a ListviewWdwxAdapter row from the source view and
 * stores them in the holder; unbind clears each of them. Every lookup goes through
 * findRequiredView, so a row layout missing any of the five ids makes binding fail with the quoted
 * field name. That failure comes at binding, rather than leaving a null for a later setText to
 * hit.
 */
package com.pelnevik.wangwei.fragments.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class ListviewWdwxAdapter$ViewHolder$$ViewBinder<T extends ListviewWdwxAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_b, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_d, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.tv_e, "field 'tvE'");
    target.tvE = finder.castView(view, R.id.tv_e, "field 'tvE'");
  }

  
  @Override
  public void unbind(T target) {
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvE = null;
  }
}
