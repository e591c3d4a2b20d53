/*
 * Fills a detail fragment's fields from its view tree and wires its sign-up button. bind looks up
 * each required view by id in source through finder, casts it to the field's type and stores it in
 * target. It then gives btn_cjhd a debounced listener that calls target.onViewClicked. unbind sets
 * the same fifteen fields back to null and leaves the listener on the button, so bind must run
 * before the target reads any field.
 */
package com.pelnevik.wangwei.fragments.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_details_sqhd$$ViewBinder<T extends com.pelnevik.wangwei.fragments.main.Fragment_details_sqhd> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these views stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    // castView converts the found View to the field's declared type; a view of another type fails
    // with the same description.
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'");
    target.tvCtime = finder.castView(view, R.id.tv_ctime, "field 'tvCtime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_picture1, "field 'ivPicture1'");
    target.ivPicture1 = finder.castView(view, R.id.iv_picture1, "field 'ivPicture1'");
    view = finder.findRequiredView(source, R.id.iv_picture2, "field 'ivPicture2'");
    target.ivPicture2 = finder.castView(view, R.id.iv_picture2, "field 'ivPicture2'");
    view = finder.findRequiredView(source, R.id.iv_picture3, "field 'ivPicture3'");
    target.ivPicture3 = finder.castView(view, R.id.iv_picture3, "field 'ivPicture3'");
    view = finder.findRequiredView(source, R.id.ll_pictures_sq, "field 'llPicturesSq'");
    target.llPicturesSq = finder.castView(view, R.id.ll_pictures_sq, "field 'llPicturesSq'");
    view = finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_line2, "field 'tvLine2'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_count_bm, "field 'tvCountBm'");
    target.tvCountBm = finder.castView(view, R.id.tv_count_bm, "field 'tvCountBm'");
    view = finder.findRequiredView(source, R.id.tv_dead_time, "field 'tvDeadTime'");
    target.tvDeadTime = finder.castView(view, R.id.tv_dead_time, "field 'tvDeadTime'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
    // The button is not kept in a field; only its listener refers back to target.
    view = finder.findRequiredView(source, R.id.btn_cjhd, "method 'onViewClicked'");
    // The debouncing listener ignores taps that arrive before the re-enable it posts on each
    // accepted click has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the old view tree be collected while target lives on; a field
    // read after this gives null.
    target.tvNickname = null;
    target.tvCtime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivPicture1 = null;
    target.ivPicture2 = null;
    target.ivPicture3 = null;
    target.llPicturesSq = null;
    target.tvLine2 = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvCount = null;
    target.tvCountBm = null;
    target.tvDeadTime = null;
    target.tvCost = null;
  }
}
