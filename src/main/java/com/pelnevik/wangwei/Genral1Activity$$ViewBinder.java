/*
 * Connects the title-bar views of a Genral1Activity to its fields and click handlers. bind finds
 * each view in source by id, casts it into the matching field on target, and gives the back icon
 * and the business text debouncing click listeners that call onViewClicked and onViewClicked1.
 * unbind clears the same four fields.
 */
package com.pelnevik.wangwei;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Genral1Activity$$ViewBinder<T extends Genral1Activity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws if the id is missing, so a layout without this view fails at
        // bind time; the string names the field and method for that error message.
        view = finder.findRequiredView(source, R.id.iv_back_gen, "field 'ivBackGen' and method 'onViewClicked'");
        target.ivBackGen = finder.castView(view, R.id.iv_back_gen, "field 'ivBackGen'");
        // ButterKnife's DebouncingOnClickListener ignores extra clicks that arrive while a click
        // is still being handled, on top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.tvTitleGen = finder.castView(finder.findRequiredView(source, R.id.tv_title_gen, "field 'tvTitleGen'"), R.id.tv_title_gen, "field 'tvTitleGen'");

        // The business text is the second clickable view; its listener calls onViewClicked1, which
        // posts the add-address event.
        view = finder.findRequiredView(source, R.id.tv_business_gen, "field 'tvBusinessGen' and method 'onViewClicked1'");
        target.tvBusinessGen = finder.castView(view, R.id.tv_business_gen, "field 'tvBusinessGen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1();
            }
        });

        target.rlTitleContainer = finder.castView(finder.findRequiredView(source, R.id.rl_title_container, "field 'rlTitleContainer'"), R.id.rl_title_container, "field 'rlTitleContainer'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the activity from holding the views after unbinding.
        target.ivBackGen = null;
        target.tvTitleGen = null;
        target.tvBusinessGen = null;
        target.rlTitleContainer = null;
    }
}
