/*
 * Connects Fragment_jfdh_details to its inflated layout. bind looks up ten views by id in source,
 * casts each one to the type of the matching target field and stores it there, and routes clicks
 * on btn_cjhd to target.onViewClicked. unbind sets the same ten fields back to null. bind
 * therefore has to run after the layout exists and before the fields are used.
 */
package com.pelnevik.wangwei.fragments.jfsc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_jfdh_details$$ViewBinder<T extends Fragment_jfdh_details> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the field's type; the quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_picture1, "field 'ivPicture1'");
    target.ivPicture1 = finder.castView(view, R.id.iv_picture1, "field 'ivPicture1'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_jf, "field 'tvJf'");
    target.tvJf = finder.castView(view, R.id.tv_jf, "field 'tvJf'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_line2, "field 'tvLine2'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.btn_cjhd, "field 'btnCjhd' and method 'onViewClicked'");
    target.btnCjhd = finder.castView(view, R.id.btn_cjhd, "field 'btnCjhd'");
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the fragment from holding the old views; any use of them after
    // this and before the next bind finds null.
    target.tvName = null;
    target.ivPicture1 = null;
    target.tvContent = null;
    target.ivHeader = null;
    target.tvNickname = null;
    target.tvJf = null;
    target.tvNum = null;
    target.tvAddress = null;
    target.tvLine2 = null;
    target.btnCjhd = null;
  }
}
