/*
 * Connects Fragment_mine to its inflated layout. bind looks up each view by resource id, stores it
 * in the matching fragment field, and attaches a debouncing click listener that forwards to one of
 * the fragment's handlers. unbind clears those fields again. The fragment calls ButterKnife.bind
 * right after inflating, so bind must run before any handler or loadMsg touches a field.
 * onViewClicked(View) and onViewClicked1 switch on the clicked view's id, onViewClicked2 serves
 * the header and message row, and the no-argument onViewClicked and onViewClicked3 each serve a
 * single view.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

/**
 * The bound on T lets one binder serve Fragment_mine or any subclass, since it uses only fields
 * and handlers those inherit.
 */
public class Fragment_mine$$ViewBinder<T extends Fragment_mine> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target, not view, so
    // reassigning it leaves earlier listeners intact.
    View view;
    view = finder.findRequiredView(source, R.id.tv_name_mine, "field 'tvNameMine'");
    // castView casts to the field's declared type and reports the id and description if the view
    // has another type.
    target.tvNameMine = finder.castView(view, R.id.tv_name_mine, "field 'tvNameMine'");
    view = finder.findRequiredView(source, R.id.tv_confirm_mine, "field 'tvConfirmMine'");
    target.tvConfirmMine = finder.castView(view, R.id.tv_confirm_mine, "field 'tvConfirmMine'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode' and method 'onViewClicked'");
    target.tvInviteCode = finder.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'");
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload, which opens the invite-code screen, not the View-taking
        // onViewClicked used by the rows further down.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked2'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Header image and message row share onViewClicked2, which sends both to the same screen.
        target.onViewClicked2(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked2'");
    target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jf, "field 'tvJf'");
    target.tvJf = finder.castView(view, R.id.tv_jf, "field 'tvJf'");
    view = finder.findRequiredView(source, R.id.ll_jf_mine, "field 'llJfMine' and method 'onViewClicked'");
    target.llJfMine = finder.castView(view, R.id.ll_jf_mine, "field 'llJfMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View is passed so onViewClicked can switch on its id; five rows share this
        // handler.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tz, "field 'tvTz'");
    target.tvTz = finder.castView(view, R.id.tv_tz, "field 'tvTz'");
    view = finder.findRequiredView(source, R.id.ll_wdtz_mine, "field 'llWdtzMine' and method 'onViewClicked'");
    target.llWdtzMine = finder.castView(view, R.id.ll_wdtz_mine, "field 'llWdtzMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pl, "field 'tvPl'");
    target.tvPl = finder.castView(view, R.id.tv_pl, "field 'tvPl'");
    view = finder.findRequiredView(source, R.id.ll_wdpl_mine, "field 'llWdplMine' and method 'onViewClicked'");
    target.llWdplMine = finder.castView(view, R.id.ll_wdpl_mine, "field 'llWdplMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wd, "field 'tvWd'");
    target.tvWd = finder.castView(view, R.id.tv_wd, "field 'tvWd'");
    view = finder.findRequiredView(source, R.id.ll_wdxx_mine, "field 'llWdxxMine' and method 'onViewClicked'");
    target.llWdxxMine = finder.castView(view, R.id.ll_wdxx_mine, "field 'llWdxxMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rows from here on route to onViewClicked1, which also switches on the view id.
    view = finder.findRequiredView(source, R.id.ll_wdwx_mine, "field 'llWdwxMine' and method 'onViewClicked1'");
    target.llWdwxMine = finder.castView(view, R.id.ll_wdwx_mine, "field 'llWdwxMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wdcw_mine, "field 'llWdcwMine' and method 'onViewClicked1'");
    target.llWdcwMine = finder.castView(view, R.id.ll_wdcw_mine, "field 'llWdcwMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wdcs_mine, "field 'llWdcsMine' and method 'onViewClicked1'");
    target.llWdcsMine = finder.castView(view, R.id.ll_wdcs_mine, "field 'llWdcsMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sfbd_mine, "field 'llSfbdMine' and method 'onViewClicked1'");
    target.llSfbdMine = finder.castView(view, R.id.ll_sfbd_mine, "field 'llSfbdMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gywm_mine, "field 'llGywmMine' and method 'onViewClicked1'");
    target.llGywmMine = finder.castView(view, R.id.ll_gywm_mine, "field 'llGywmMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    // The exit button calls onViewClicked3, which logs out and finishes the host activity.
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked3'");
    target.btnExit = finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked3();
      }
    });
    // No field is declared for this row, so only a listener is attached and unbind has nothing to
    // clear for it; ll_wddh_mine below is handled the same way.
    view = finder.findRequiredView(source, R.id.ll_yszc_mine, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wddh_mine, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvNameMine = null;
    target.tvConfirmMine = null;
    target.tvStatus = null;
    target.tvInviteCode = null;
    target.ivHeader = null;
    target.llMsg = null;
    target.tvJf = null;
    target.llJfMine = null;
    target.tvTz = null;
    target.llWdtzMine = null;
    target.tvPl = null;
    target.llWdplMine = null;
    target.tvWd = null;
    target.llWdxxMine = null;
    target.llWdwxMine = null;
    target.llWdcwMine = null;
    target.llWdcsMine = null;
    target.llSfbdMine = null;
    target.llGywmMine = null;
    target.btnExit = null;
  }
}
