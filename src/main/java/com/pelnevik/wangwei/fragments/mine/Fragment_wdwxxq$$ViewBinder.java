/*
 * Wires Fragment_wdwxxq to its inflated layout. bind casts nineteen views into the target's fields
 * in one pass and attaches six debounced click handlers: btn_exit forwards to the no-argument
 * onViewClicked, which submits the review, while level1 to level5 forward to onViewClicked(View),
 * which picks a star rating by view id. unbind nulls the same nineteen fields, so the fragment
 * must not touch them after unbinding. findRequiredView fails when an id is absent from the view
 * passed as source, so every id listed here must exist in that layout.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_wdwxxq$$ViewBinder<T extends Fragment_wdwxxq> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field, which ButterKnife puts in its error
    // message when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_wdwxxq1, "field 'ivWdwxxq1'");
    target.ivWdwxxq1 = finder.castView(view, R.id.iv_wdwxxq1, "field 'ivWdwxxq1'");
    view = finder.findRequiredView(source, R.id.iv_wdwxxq2, "field 'ivWdwxxq2'");
    target.ivWdwxxq2 = finder.castView(view, R.id.iv_wdwxxq2, "field 'ivWdwxxq2'");
    view = finder.findRequiredView(source, R.id.iv_wdwxxq3, "field 'ivWdwxxq3'");
    target.ivWdwxxq3 = finder.castView(view, R.id.iv_wdwxxq3, "field 'ivWdwxxq3'");
    view = finder.findRequiredView(source, R.id.tv_jdname, "field 'tvJdname'");
    target.tvJdname = finder.castView(view, R.id.tv_jdname, "field 'tvJdname'");
    view = finder.findRequiredView(source, R.id.tv_fbsj, "field 'tvFbsj'");
    target.tvFbsj = finder.castView(view, R.id.tv_fbsj, "field 'tvFbsj'");
    view = finder.findRequiredView(source, R.id.tv_jdsj, "field 'tvJdsj'");
    target.tvJdsj = finder.castView(view, R.id.tv_jdsj, "field 'tvJdsj'");
    view = finder.findRequiredView(source, R.id.tv_wcsj, "field 'tvWcsj'");
    target.tvWcsj = finder.castView(view, R.id.tv_wcsj, "field 'tvWcsj'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    // The description names both the field and the method because btn_exit is stored and also gets
    // a click handler.
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, so the clicked view is dropped; the two onViewClicked
        // overloads differ only by their parameter.
        target.onViewClicked();
      }
    });
    // level1 is the first star; its handler leads to setLevel(0) and a rating of 1.
    view = finder.findRequiredView(source, R.id.level1, "field 'level1' and method 'onViewClicked'");
    target.level1 = finder.castView(view, R.id.level1, "field 'level1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The star handlers pass the view on, since one method serves all five and switches on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.level2, "field 'level2' and method 'onViewClicked'");
    target.level2 = finder.castView(view, R.id.level2, "field 'level2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.level3, "field 'level3' and method 'onViewClicked'");
    target.level3 = finder.castView(view, R.id.level3, "field 'level3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.level4, "field 'level4' and method 'onViewClicked'");
    target.level4 = finder.castView(view, R.id.level4, "field 'level4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.level5, "field 'level5' and method 'onViewClicked'");
    target.level5 = finder.castView(view, R.id.level5, "field 'level5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_pl and ll_fwpj only get fields, no listeners; the fragment fills, disables or hides them
    // from its own code.
    view = finder.findRequiredView(source, R.id.et_pl, "field 'etPl'");
    target.etPl = finder.castView(view, R.id.et_pl, "field 'etPl'");
    view = finder.findRequiredView(source, R.id.ll_fwpj, "field 'llFwpj'");
    target.llFwpj = finder.castView(view, R.id.ll_fwpj, "field 'llFwpj'");
  }

  /**
   * Listeners set in bind stay on the views; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.ivWdwxxq1 = null;
    target.ivWdwxxq2 = null;
    target.ivWdwxxq3 = null;
    target.tvJdname = null;
    target.tvFbsj = null;
    target.tvJdsj = null;
    target.tvWcsj = null;
    target.tvResult = null;
    target.btnExit = null;
    target.level1 = null;
    target.level2 = null;
    target.level3 = null;
    target.level4 = null;
    target.level5 = null;
    target.etPl = null;
    target.llFwpj = null;
  }
}
