/*
 * Connects Fragment_login3's annotated fields and its click handler to the views of an inflated
 * layout, and later lets go of them. bind looks up each id in source, casts the view to the
 * field's type and stores it on target. For the eight clickable ids it attaches a listener that
 * forwards to target.onViewClicked, which then tells the views apart by id. unbind is meant to
 * follow bind and nulls the twelve stored fields.
 */
package com.pelnevik.wangwei.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_login3$$ViewBinder<T extends Fragment_login3> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from source, ButterKnife fails with the
   * description string, which names the field and the handler the view was wanted for.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    // The debouncing listener swallows clicks that come too close after one it has just handled.
    // Each of the eight listeners passes the clicked view itself, so the single handler can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onViewClicked'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = finder.castView(view, R.id.ll_nickname, "field 'llNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'onViewClicked'");
    target.llGender = finder.castView(view, R.id.ll_gender, "field 'llGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pid, "field 'llPid' and method 'onViewClicked'");
    target.llPid = finder.castView(view, R.id.ll_pid, "field 'llPid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three value labels and the two divider lines are bound but get no listener, since their
    // ids are not in the handler's click list.
    view = finder.findRequiredView(source, R.id.tv_name_login, "field 'tvNameLogin'");
    target.tvNameLogin = finder.castView(view, R.id.tv_name_login, "field 'tvNameLogin'");
    view = finder.findRequiredView(source, R.id.tv_gender_login, "field 'tvGenderLogin'");
    target.tvGenderLogin = finder.castView(view, R.id.tv_gender_login, "field 'tvGenderLogin'");
    view = finder.findRequiredView(source, R.id.tv_id_login, "field 'tvIdLogin'");
    target.tvIdLogin = finder.castView(view, R.id.tv_id_login, "field 'tvIdLogin'");
    view = finder.findRequiredView(source, R.id.ll_fwxx, "field 'llFwxx' and method 'onViewClicked'");
    target.llFwxx = finder.castView(view, R.id.ll_fwxx, "field 'llFwxx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'");
    target.tvLine3 = finder.castView(view, R.id.tv_line3, "field 'tvLine3'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");
    // ll_address is looked up only to take a click and is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Drops the twelve view references set in bind. The listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivHeader = null;
    target.llHeader = null;
    target.llNickname = null;
    target.llGender = null;
    target.llPid = null;
    target.btnNext = null;
    target.tvNameLogin = null;
    target.tvGenderLogin = null;
    target.tvIdLogin = null;
    target.llFwxx = null;
    target.tvLine3 = null;
    target.tvLine = null;
  }
}
