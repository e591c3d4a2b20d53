/*
 * Wires Fragment_wdtz to its inflated layout: bind looks up five views by id, casts each into the
 * matching field of the target, and attaches click handlers to the ll_wfb and ll_whf containers,
 * which both forward the clicked view to target.onViewClicked. unbind clears the same five fields,
 * so it pairs with an earlier bind on the same target.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_wdtz$$ViewBinder<T extends Fragment_wdtz> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_wfbd, "field 'tvWfbd'");
    target.tvWfbd = finder.castView(view, R.id.tv_wfbd, "field 'tvWfbd'");
    view = finder.findRequiredView(source, R.id.tv_whfd, "field 'tvWhfd'");
    target.tvWhfd = finder.castView(view, R.id.tv_whfd, "field 'tvWhfd'");
    view = finder.findRequiredView(source, R.id.lv_jfpm, "field 'lvJfpm'");
    target.lvJfpm = finder.castView(view, R.id.lv_jfpm, "field 'lvJfpm'");
    view = finder.findRequiredView(source, R.id.tv_wfbd_bg, "field 'tvWfbdBg'");
    target.tvWfbdBg = finder.castView(view, R.id.tv_wfbd_bg, "field 'tvWfbdBg'");
    view = finder.findRequiredView(source, R.id.tv_whfd_bg, "field 'tvWhfdBg'");
    target.tvWhfdBg = finder.castView(view, R.id.tv_whfd_bg, "field 'tvWhfdBg'");
    // ll_wfb has no field; the view is fetched only to attach its listener, and both tabs share
    // one handler that tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_wfb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_whf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvWfbd = null;
    target.tvWhfd = null;
    target.lvJfpm = null;
    target.tvWfbdBg = null;
    target.tvWhfdBg = null;
  }
}
