/*
 * Connects the title-bar views of a Genral2Activity to its fields. bind finds each view by id and
 * casts it into the matching field, and only the back icon gets a debouncing click listener that
 * calls onViewClicked. unbind nulls the same four fields.
 */
package com.pelnevik.wangwei;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Genral2Activity$$ViewBinder<T extends Genral2Activity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws when the id is absent, so a layout missing the back icon fails
        // during binding.
        view = finder.findRequiredView(source, R.id.iv_back_gen, "field 'ivBackGen' and method 'onViewClicked'");
        target.ivBackGen = finder.castView(view, R.id.iv_back_gen, "field 'ivBackGen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.tvTitleGen = finder.castView(finder.findRequiredView(source, R.id.tv_title_gen, "field 'tvTitleGen'"), R.id.tv_title_gen, "field 'tvTitleGen'");
        // Unlike Genral1Activity's binder, the business text gets no click listener here, so
        // tapping it does nothing.
        target.tvBusinessGen = finder.castView(finder.findRequiredView(source, R.id.tv_business_gen, "field 'tvBusinessGen'"), R.id.tv_business_gen, "field 'tvBusinessGen'");
        target.rlTitleContainer = finder.castView(finder.findRequiredView(source, R.id.rl_title_container, "field 'rlTitleContainer'"), R.id.rl_title_container, "field 'rlTitleContainer'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after unbinding stops the activity from keeping the views.
        target.ivBackGen = null;
        target.tvTitleGen = null;
        target.tvBusinessGen = null;
        target.rlTitleContainer = null;
    }
}
