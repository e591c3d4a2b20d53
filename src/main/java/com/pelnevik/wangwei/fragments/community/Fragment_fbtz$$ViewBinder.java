/*
 * Binds the views of Fragment_fbtz to its fields and routes clicks on the add-picture image to its
 * onViewClicked, then clears those fields on unbind.
 */
package com.pelnevik.wangwei.fragments.community;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_fbtz$$ViewBinder<T extends Fragment_fbtz> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_title_fbtz, "field 'etTitleFbtz'");
        target.etTitleFbtz = finder.castView(view, R.id.et_title_fbtz, "field 'etTitleFbtz'");
        view = finder.findRequiredView(source, R.id.et_content_fbtz, "field 'etContentFbtz'");
        target.etContentFbtz = finder.castView(view, R.id.et_content_fbtz, "field 'etContentFbtz'");
        view = finder.findRequiredView(source, R.id.gv_pictures, "field 'gvPictures'");
        target.gvPictures = finder.castView(view, R.id.gv_pictures, "field 'gvPictures'");
        // The lookup message names both the field and the click handler, because the same required
        // view serves as the ivAddPicture field and as the click target below.
        view = finder.findRequiredView(source, R.id.iv_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
        target.ivAddPicture = finder.castView(view, R.id.iv_add_picture, "field 'ivAddPicture'");
        // DebouncingOnClickListener drops further clicks that arrive right after one has been
        // handled. This sits in front of the fragment's own SingleClickUtil check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.sp_px, "field 'spPx'");
        target.spPx = finder.castView(view, R.id.sp_px, "field 'spPx'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each bound field lets the views be freed once the fragment's view is gone; none
        // of them may be used after unbind.
        target.etTitleFbtz = null;
        target.etContentFbtz = null;
        target.gvPictures = null;
        target.ivAddPicture = null;
        target.spPx = null;
    }
}
