/*
 * Wires the fragment's banner and grid fields to views in its inflated layout, and clears both on
 * unbind.
 */
package com.pelnevik.wangwei.fragments.supermarket;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pelnevik.wangwei.R;

public class Fragment_supermarket$$ViewBinder<T extends Fragment_supermarket> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so the
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.netConvenientBanner, "field 'netConvenientBanner'");
    target.netConvenientBanner = finder.castView(view, R.id.netConvenientBanner, "field 'netConvenientBanner'");
    view = finder.findRequiredView(source, R.id.gv_fw, "field 'gvFw'");
    target.gvFw = finder.castView(view, R.id.gv_fw, "field 'gvFw'");
  }

  @Override
  public void unbind(T target) {
    target.netConvenientBanner = null;
    target.gvFw = null;
  }
}
