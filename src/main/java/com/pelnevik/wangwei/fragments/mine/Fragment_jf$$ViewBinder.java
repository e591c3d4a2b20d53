/*
 * Wires Fragment_jf's six views from the inflated layout into its fields and attaches click
 * handlers to four of them. unbind nulls all six fields so the fragment drops its references to
 * that view tree. Each findRequiredView fails with the given description if the id is missing from
 * the layout, and castView casts the view to the field's type.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_jf$$ViewBinder<T extends Fragment_jf> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_jfpm, "field 'lvJfpm'");
        target.lvJfpm = finder.castView(view, R.id.lv_jfpm, "field 'lvJfpm'");
        view = finder.findRequiredView(source, R.id.tv_jf, "field 'tvJf'");
        target.tvJf = finder.castView(view, R.id.tv_jf, "field 'tvJf'");
        // tv_jf_mx calls the no-argument onViewClicked. The two tabs below pass the clicked view
        // instead, which onViewClicked(View) needs for its selection check and its switch on the
        // id.
        view = finder.findRequiredView(source, R.id.tv_jf_mx, "field 'tvJfMx' and method 'onViewClicked'");
        target.tvJfMx = finder.castView(view, R.id.tv_jf_mx, "field 'tvJfMx'");
        // DebouncingOnClickListener drops further clicks until the main thread has run its next
        // message, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_hdmx, "field 'tvHdmx' and method 'onViewClicked'");
        target.tvHdmx = finder.castView(view, R.id.tv_hdmx, "field 'tvHdmx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dhmx, "field 'tvDhmx' and method 'onViewClicked'");
        target.tvDhmx = finder.castView(view, R.id.tv_dhmx, "field 'tvDhmx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_jfsc, "field 'btnJfsc' and method 'onViewClicked3'");
        target.btnJfsc = finder.castView(view, R.id.btn_jfsc, "field 'btnJfsc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked3();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.lvJfpm = null;
        target.tvJf = null;
        target.tvJfMx = null;
        target.tvHdmx = null;
        target.tvDhmx = null;
        target.btnJfsc = null;
    }
}
