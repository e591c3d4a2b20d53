/*
 * Connects Fragment_hjwx's view fields to a layout through ButterKnife. bind looks up each id in
 * the source and casts the view into the matching field. It also gives the add-picture image a
 * debouncing click listener that calls onViewClicked. unbind sets the same five fields back to
 * null, so it must match bind field for field when a binding is added or removed.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_hjwx$$ViewBinder<T extends Fragment_hjwx> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every one of
    // these ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_title_fbtz, "field 'etTitleFbtz'");
    target.etTitleFbtz = finder.castView(view, R.id.et_title_fbtz, "field 'etTitleFbtz'");
    view = finder.findRequiredView(source, R.id.et_content_fbtz, "field 'etContentFbtz'");
    target.etContentFbtz = finder.castView(view, R.id.et_content_fbtz, "field 'etContentFbtz'");
    view = finder.findRequiredView(source, R.id.gv_pictures, "field 'gvPictures'");
    target.gvPictures = finder.castView(view, R.id.gv_pictures, "field 'gvPictures'");
    view = finder.findRequiredView(source, R.id.iv_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
    target.ivAddPicture = finder.castView(view, R.id.iv_add_picture, "field 'ivAddPicture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.sp_px, "field 'spPx'");
    target.spPx = finder.castView(view, R.id.sp_px, "field 'spPx'");
  }

  @Override public void unbind(T target) {
    target.etTitleFbtz = null;
    target.etContentFbtz = null;
    target.gvPictures = null;
    target.ivAddPicture = null;
    target.spPx = null;
  }
}
