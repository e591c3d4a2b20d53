/*
 * Binds the lottery screen's views to the activity's fields by resource id, and routes three
 * clickable views to its handler methods. The bind and unbind steps are called as a pair over the
 * activity's lifetime.
 */
package com.pelnevik.wangwei.choujiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class ChouJiangActivity$$ViewBinder<T extends ChouJiangActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if a view is missing from the layout; the description string names the
   * field or method for that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_lucky_turntable, "field 'idLuckyTurntable'");
    target.idLuckyTurntable = finder.castView(view, R.id.id_lucky_turntable, "field 'idLuckyTurntable'");
    view = finder.findRequiredView(source, R.id.id_start_btn, "field 'idStartBtn' and method 'onViewClicked'");
    target.idStartBtn = finder.castView(view, R.id.id_start_btn, "field 'idStartBtn'");
    // DebouncingOnClickListener drops rapid repeated taps. The start button passes its view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_jf, "field 'tvJf'");
    target.tvJf = finder.castView(view, R.id.tv_jf, "field 'tvJf'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    // The record link and the change-address button get listeners only and are not stored in
    // fields, so there is nothing of theirs to clear in unbind.
    view = finder.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change_address, "method 'onViewClicked2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked2();
      }
    });
  }

  /**
   * Clears the eight bound fields so the activity no longer holds its views; click listeners stay
   * on the views themselves.
   */
  @Override public void unbind(T target) {
    target.idLuckyTurntable = null;
    target.idStartBtn = null;
    target.tvTitle = null;
    target.tvJf = null;
    target.tvNotice = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
