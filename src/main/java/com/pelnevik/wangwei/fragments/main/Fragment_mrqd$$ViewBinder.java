/*
 * Connects a Fragment_mrqd to the views inside a source by resource id, and sends clicks on btn_qd
 * to the fragment's onViewClicked. bind fetches each view with findRequiredView, casts it to its
 * field's type and assigns the field. The quoted text only names the field or method in the error
 * ButterKnife raises when an id is missing. unbind sets back to null the same sixteen fields that
 * bind filled, so the fragment stops holding views after its layout is gone.
 */
package com.pelnevik.wangwei.fragments.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_mrqd$$ViewBinder<T extends Fragment_mrqd> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for every lookup, so the listener below goes on the button found just
   * before it and not on any later view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_qd, "field 'btnQd' and method 'onViewClicked'");
    target.btnQd = finder.castView(view, R.id.btn_qd, "field 'btnQd'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // The remaining lookups fill eight tvLine fields and seven tvDay fields, one id each, with no
    // listeners.
    view = finder.findRequiredView(source, R.id.tv_line1, "field 'tvLine1'");
    target.tvLine1 = finder.castView(view, R.id.tv_line1, "field 'tvLine1'");
    view = finder.findRequiredView(source, R.id.tv_day1, "field 'tvDay1'");
    target.tvDay1 = finder.castView(view, R.id.tv_day1, "field 'tvDay1'");
    view = finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_line2, "field 'tvLine2'");
    view = finder.findRequiredView(source, R.id.tv_day2, "field 'tvDay2'");
    target.tvDay2 = finder.castView(view, R.id.tv_day2, "field 'tvDay2'");
    view = finder.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'");
    target.tvLine3 = finder.castView(view, R.id.tv_line3, "field 'tvLine3'");
    view = finder.findRequiredView(source, R.id.tv_day3, "field 'tvDay3'");
    target.tvDay3 = finder.castView(view, R.id.tv_day3, "field 'tvDay3'");
    view = finder.findRequiredView(source, R.id.tv_line4, "field 'tvLine4'");
    target.tvLine4 = finder.castView(view, R.id.tv_line4, "field 'tvLine4'");
    view = finder.findRequiredView(source, R.id.tv_day4, "field 'tvDay4'");
    target.tvDay4 = finder.castView(view, R.id.tv_day4, "field 'tvDay4'");
    view = finder.findRequiredView(source, R.id.tv_line5, "field 'tvLine5'");
    target.tvLine5 = finder.castView(view, R.id.tv_line5, "field 'tvLine5'");
    view = finder.findRequiredView(source, R.id.tv_day5, "field 'tvDay5'");
    target.tvDay5 = finder.castView(view, R.id.tv_day5, "field 'tvDay5'");
    view = finder.findRequiredView(source, R.id.tv_line6, "field 'tvLine6'");
    target.tvLine6 = finder.castView(view, R.id.tv_line6, "field 'tvLine6'");
    view = finder.findRequiredView(source, R.id.tv_day6, "field 'tvDay6'");
    target.tvDay6 = finder.castView(view, R.id.tv_day6, "field 'tvDay6'");
    view = finder.findRequiredView(source, R.id.tv_line7, "field 'tvLine7'");
    target.tvLine7 = finder.castView(view, R.id.tv_line7, "field 'tvLine7'");
    view = finder.findRequiredView(source, R.id.tv_day7, "field 'tvDay7'");
    target.tvDay7 = finder.castView(view, R.id.tv_day7, "field 'tvDay7'");
    view = finder.findRequiredView(source, R.id.tv_line8, "field 'tvLine8'");
    target.tvLine8 = finder.castView(view, R.id.tv_line8, "field 'tvLine8'");
  }

  /**
   * Clears every field that bind set, btnQd included; the click listener stays attached to the
   * view itself.
   */
  @Override public void unbind(T target) {
    target.btnQd = null;
    target.tvLine1 = null;
    target.tvDay1 = null;
    target.tvLine2 = null;
    target.tvDay2 = null;
    target.tvLine3 = null;
    target.tvDay3 = null;
    target.tvLine4 = null;
    target.tvDay4 = null;
    target.tvLine5 = null;
    target.tvDay5 = null;
    target.tvLine6 = null;
    target.tvDay6 = null;
    target.tvLine7 = null;
    target.tvDay7 = null;
    target.tvLine8 = null;
  }
}
