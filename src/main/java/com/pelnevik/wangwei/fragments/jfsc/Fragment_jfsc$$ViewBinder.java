/*
 * Connects Fragment_jfsc's layout to its view fields and click handler through ButterKnife's
 * Finder. bind finds each required view by id in source, casts it to the field's widget type and
 * assigns it. It also hooks a debounced click on the hqjf view to onViewClicked. unbind sets the
 * four view fields back to null.
 */
package com.pelnevik.wangwei.fragments.jfsc;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.util.normal.HorizontalListView;

public class Fragment_jfsc$$ViewBinder<T extends Fragment_jfsc> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_confirm_mine, "field 'tvConfirmMine'");
    target.tvConfirmMine = finder.<TextView>castView(view, R.id.tv_confirm_mine, "field 'tvConfirmMine'");
    view = finder.findRequiredView(source, R.id.hlv_sqhd, "field 'hlvSqhd'");
    target.hlvSqhd = finder.<HorizontalListView>castView(view, R.id.hlv_sqhd, "field 'hlvSqhd'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.<TextView>castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.gv_fw, "field 'gvFw'");
    target.gvFw = finder.<GridView>castView(view, R.id.gv_fw, "field 'gvFw'");
    // The hqjf view is looked up only to attach the listener and no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.hqjf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvConfirmMine = null;
    target.hlvSqhd = null;
    target.tvType = null;
    target.gvFw = null;
  }
}
