/*
 * Binds the single lv_jfpm ListView into Fragment_jfgz on bind, failing if the layout lacks it,
 * and nulls the field again on unbind.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Fragment_jfgz$$ViewBinder<T extends Fragment_jfgz> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_jfpm, "field 'lvJfpm'");
        target.lvJfpm = finder.castView(view, R.id.lv_jfpm, "field 'lvJfpm'");
    }

    @Override
    public void unbind(T target) {
        target.lvJfpm = null;
    }
}
