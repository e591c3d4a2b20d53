/*
 * Connects the fields of Fragment_details_tz to their views and hooks up two click handlers, using
 * ButterKnife. bind looks up each view by id in the given source, casts it to the field's type and
 * stores it in the target. It also attaches debouncing click listeners to the like icon and the
 * comment icon, which call the fragment's handler methods. unbind sets every bound field back to
 * null.
 */
package com.pelnevik.wangwei.fragments.community;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

/**
 * T extends the fragment type, so the same binder can also bind a subclass of Fragment_details_tz.
 */
public class Fragment_details_tz$$ViewBinder<T extends Fragment_details_tz> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
        view = finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'");
        target.tvCtime = finder.castView(view, R.id.tv_ctime, "field 'tvCtime'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.iv_picture1, "field 'ivPicture1'");
        target.ivPicture1 = finder.castView(view, R.id.iv_picture1, "field 'ivPicture1'");
        view = finder.findRequiredView(source, R.id.ll_pictures_sq, "field 'llPicturesSq'");
        target.llPicturesSq = finder.castView(view, R.id.ll_pictures_sq, "field 'llPicturesSq'");
        view = finder.findRequiredView(source, R.id.tv_cks, "field 'tvCks'");
        target.tvCks = finder.castView(view, R.id.tv_cks, "field 'tvCks'");
        view = finder.findRequiredView(source, R.id.tv_pls, "field 'tvPls'");
        target.tvPls = finder.castView(view, R.id.tv_pls, "field 'tvPls'");
        // The description names both the field and the handler method, because this view receives
        // a click listener as well as being stored.
        view = finder.findRequiredView(source, R.id.iv_dz_sq, "field 'ivDzSq' and method 'onViewClicked1'");
        target.ivDzSq = finder.castView(view, R.id.iv_dz_sq, "field 'ivDzSq'");
        // The listener goes on the view that was just cast, so a tap on the like icon runs
        // onViewClicked1. DebouncingOnClickListener drops a click that arrives immediately after
        // another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dzs, "field 'tvDzs'");
        target.tvDzs = finder.castView(view, R.id.tv_dzs, "field 'tvDzs'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
        target.tvLine2 = finder.castView(view, R.id.tv_line2, "field 'tvLine2'");
        view = finder.findRequiredView(source, R.id.lv_pl_tz, "field 'lvPlTz'");
        target.lvPlTz = finder.castView(view, R.id.lv_pl_tz, "field 'lvPlTz'");
        view = finder.findRequiredView(source, R.id.ll_pl, "field 'llPl'");
        target.llPl = finder.castView(view, R.id.ll_pl, "field 'llPl'");
        view = finder.findRequiredView(source, R.id.iv_picture2, "field 'ivPicture2'");
        target.ivPicture2 = finder.castView(view, R.id.iv_picture2, "field 'ivPicture2'");
        view = finder.findRequiredView(source, R.id.iv_picture3, "field 'ivPicture3'");
        target.ivPicture3 = finder.castView(view, R.id.iv_picture3, "field 'ivPicture3'");
        view = finder.findRequiredView(source, R.id.iv_pl_sq, "field 'ivPlSq' and method 'onViewClicked'");
        target.ivPlSq = finder.castView(view, R.id.iv_pl_sq, "field 'ivPlSq'");
        // In the same way, a tap on the comment icon runs onViewClicked, with the same debouncing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clears each field bound above, so the fragment no longer refers to views from a destroyed
     * layout. The click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.ivHeader = null;
        target.tvNickname = null;
        target.tvCtime = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ivPicture1 = null;
        target.llPicturesSq = null;
        target.tvCks = null;
        target.tvPls = null;
        target.ivDzSq = null;
        target.tvDzs = null;
        target.ll = null;
        target.tvLine2 = null;
        target.lvPlTz = null;
        target.llPl = null;
        target.ivPicture2 = null;
        target.ivPicture3 = null;
        target.ivPlSq = null;
    }
}
