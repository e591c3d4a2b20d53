/*
 * Wires Fragment_community to its layout: bind finds five views in the inflated layout, casts each
 * into the fragment's matching field, and routes clicks on the send row and the search icon to the
 * fragment's onViewClicked. unbind nulls those five fields so the fragment keeps no view
 * references after teardown.
 */
package com.pelnevik.wangwei.fragments.community;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.util.normal.HorizontalListView;

public class Fragment_community$$ViewBinder<T extends Fragment_community> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The send row is looked up once and reused for both the field and the click listener; the
    // description string names both, so a missing-view error points at the field and the method.
    view = finder.findRequiredView(source, R.id.ll_send_community, "field 'llSendCommunity' and method 'onViewClicked'");
    target.llSendCommunity = finder.castView(view, R.id.ll_send_community, "field 'llSendCommunity'");
    // ButterKnife's debouncing wrapper filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearchCommunity = finder.castView(finder.findRequiredView(source, R.id.et_search_community, "field 'etSearchCommunity'"), R.id.et_search_community, "field 'etSearchCommunity'");
    target.lvSq = finder.castView(finder.findRequiredView(source, R.id.lv_sq, "field 'lvSq'"), R.id.lv_sq, "field 'lvSq'");
    target.spPx = finder.castView(finder.findRequiredView(source, R.id.sp_px, "field 'spPx'"), R.id.sp_px, "field 'spPx'");
    target.hlvSqhd = finder.castView(finder.findRequiredView(source, R.id.hlv_sqhd, "field 'hlvSqhd'"), R.id.hlv_sqhd, "field 'hlvSqhd'");
    // The search icon has only a click handler and no field, so it is bound here but never cleared
    // in unbind.
    view = finder.findRequiredView(source, R.id.iv_do_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llSendCommunity = null;
    target.etSearchCommunity = null;
    target.lvSq = null;
    target.spPx = null;
    target.hlvSqhd = null;
  }
}
