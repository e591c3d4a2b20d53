/*
 * Binds the views of the fragment's main layout to Fragment_main's fields and wires their clicks
 * to its handler methods, in the form ButterKnife's older ViewBinder API expects. ButterKnife.bind
 * calls bind with the inflated root as source. Each view is looked up by id through the Finder,
 * cast to the field's type and stored on the target. Clickable views get a
 * DebouncingOnClickListener that forwards to one of the target's onViewClicked methods, and unbind
 * clears the field references again. The layout must contain every id looked up here.
 */
package com.pelnevik.wangwei.fragments.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

/**
 * Generic over T so the same binder also serves subclasses of Fragment_main; it holds no fields of
 * its own, so one instance can bind any number of targets.
 */
public class Fragment_main$$ViewBinder<T extends Fragment_main> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a listener, so the listener is
    // attached to the same view that was just stored.
    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and handler in that error; castView likewise names the field if the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked1'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    // The anonymous listener captures the final target and passes on the clicked view, so the
    // handler can tell ivHeader from ivMessage by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, without touching the
    // shared local.
    target.idNickname = finder.castView(finder.findRequiredView(source, R.id.id_nickname, "field 'idNickname'"), R.id.id_nickname, "field 'idNickname'");
    view = finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClicked1'");
    target.ivMessage = finder.castView(view, R.id.ivMessage, "field 'ivMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.netConvenientBanner = finder.castView(finder.findRequiredView(source, R.id.netConvenientBanner, "field 'netConvenientBanner'"), R.id.netConvenientBanner, "field 'netConvenientBanner'");
    // The four tiles ll_zhkm, ll_wyjf, ll_zhjk and ll_ycs all route to onViewClicked2, which
    // switches on the view id.
    view = finder.findRequiredView(source, R.id.ll_zhkm, "field 'llZhkm' and method 'onViewClicked2'");
    target.llZhkm = finder.castView(view, R.id.ll_zhkm, "field 'llZhkm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wyjf, "field 'llWyjf' and method 'onViewClicked2'");
    target.llWyjf = finder.castView(view, R.id.ll_wyjf, "field 'llWyjf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhjk, "field 'llZhjk' and method 'onViewClicked2'");
    target.llZhjk = finder.castView(view, R.id.ll_zhjk, "field 'llZhjk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ycs, "field 'llYcs' and method 'onViewClicked2'");
    target.llYcs = finder.castView(view, R.id.ll_ycs, "field 'llYcs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // sqtz_more_main and zxzx_more_main each have a handler of their own, onViewClicked3 and
    // onViewClicked4.
    view = finder.findRequiredView(source, R.id.sqtz_more_main, "field 'sqtzMoreMain' and method 'onViewClicked3'");
    target.sqtzMoreMain = finder.castView(view, R.id.sqtz_more_main, "field 'sqtzMoreMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zxzx_more_main, "field 'zxzxMoreMain' and method 'onViewClicked4'");
    target.zxzxMoreMain = finder.castView(view, R.id.zxzx_more_main, "field 'zxzxMoreMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked4(p0);
      }
    });
    target.hlvSqhd = finder.castView(finder.findRequiredView(source, R.id.hlv_sqhd, "field 'hlvSqhd'"), R.id.hlv_sqhd, "field 'hlvSqhd'");
    target.slvSqtz = finder.castView(finder.findRequiredView(source, R.id.slv_sqtz, "field 'slvSqtz'"), R.id.slv_sqtz, "field 'slvSqtz'");
    target.slvZxzx = finder.castView(finder.findRequiredView(source, R.id.slv_zxzx, "field 'slvZxzx'"), R.id.slv_zxzx, "field 'slvZxzx'");
    // myScrollView is stored so onCreateView can attach the pull-to-reload listener to it.
    target.myScrollView = finder.castView(finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'"), R.id.myScrollView, "field 'myScrollView'");
    // Both tab labels share onViewClicked5, which uses the id to choose between activities and
    // votes.
    view = finder.findRequiredView(source, R.id.tv_sqhd, "field 'tvSqhd' and method 'onViewClicked5'");
    target.tvSqhd = finder.castView(view, R.id.tv_sqhd, "field 'tvSqhd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked5(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sqtp, "field 'tvSqtp' and method 'onViewClicked5'");
    target.tvSqtp = finder.castView(view, R.id.tv_sqtp, "field 'tvSqtp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked5(p0);
      }
    });
    target.hlvSqtp = finder.castView(finder.findRequiredView(source, R.id.hlv_sqtp, "field 'hlvSqtp'"), R.id.hlv_sqtp, "field 'hlvSqtp'");
    // The eight *_jzyc views from here on are looked up only to attach a listener to
    // onViewClicked; no field holds them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_sctc_jzyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hbsh_jzyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wmyc_jzyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jtnc_jzyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sqgy_jzyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yjbj_jzyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yjbx_jzyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qb_jzyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the eighteen fields set in bind so the target no longer refers to the old view tree; the
   * click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivHeader = null;
    target.idNickname = null;
    target.ivMessage = null;
    target.llTitle = null;
    target.netConvenientBanner = null;
    target.llZhkm = null;
    target.llWyjf = null;
    target.llZhjk = null;
    target.llYcs = null;
    target.sqtzMoreMain = null;
    target.zxzxMoreMain = null;
    target.hlvSqhd = null;
    target.slvSqtz = null;
    target.slvZxzx = null;
    target.myScrollView = null;
    target.tvSqhd = null;
    target.tvSqtp = null;
    target.hlvSqtp = null;
  }
}
