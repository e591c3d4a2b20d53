/*
 * Connects a Fragment_details_bmfw to its layout. bind looks up twelve views by ID in the source
 * and stores each in the fragment's matching field, and unbind clears all twelve. Every lookup is
 * required, so a missing ID or a view of the wrong type makes bind fail with a message naming the
 * field. The call button also gets a click listener that forwards each accepted click to the
 * fragment's onViewClicked.
 */
package com.pelnevik.wangwei.fragments.supermarket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnevik.wangwei.R;

public class Fragment_details_bmfw$$ViewBinder<T extends Fragment_details_bmfw> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivPicture1 = finder.<ImageView>castView((View) finder.findRequiredView(source, R.id.iv_picture1, "field 'ivPicture1'"), R.id.iv_picture1, "field 'ivPicture1'");
        target.ivPicture2 = finder.<ImageView>castView((View) finder.findRequiredView(source, R.id.iv_picture2, "field 'ivPicture2'"), R.id.iv_picture2, "field 'ivPicture2'");
        target.ivPicture3 = finder.<ImageView>castView((View) finder.findRequiredView(source, R.id.iv_picture3, "field 'ivPicture3'"), R.id.iv_picture3, "field 'ivPicture3'");
        target.llPicturesSq = finder.<LinearLayout>castView((View) finder.findRequiredView(source, R.id.ll_pictures_sq, "field 'llPicturesSq'"), R.id.ll_pictures_sq, "field 'llPicturesSq'");
        target.tvContent = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvCompanyName = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName'"), R.id.tv_companyName, "field 'tvCompanyName'");
        target.tvCtime = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'"), R.id.tv_ctime, "field 'tvCtime'");
        target.tvAddress = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.tvPhoneNumber = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'"), R.id.tv_phoneNumber, "field 'tvPhoneNumber'");
        target.tvLine2 = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'"), R.id.tv_line2, "field 'tvLine2'");
        // The button view is looked up once and serves both the field and the listener, so its
        // error text names the field and the method together.
        View view = (View) finder.findRequiredView(source, R.id.btn_cjhd, "field 'btnCjhd' and method 'onViewClicked'");
        target.btnCjhd = finder.<Button>castView(view, R.id.btn_cjhd, "field 'btnCjhd'");
        // DebouncingOnClickListener drops further clicks that arrive before the main thread has
        // finished with the current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Drops the fragment's references to the twelve views, so the fragment no longer points into
     * the old view hierarchy.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.ivPicture1 = null;
        target.ivPicture2 = null;
        target.ivPicture3 = null;
        target.llPicturesSq = null;
        target.tvContent = null;
        target.tvCompanyName = null;
        target.tvCtime = null;
        target.tvAddress = null;
        target.tvPhoneNumber = null;
        target.tvLine2 = null;
        target.btnCjhd = null;
    }
}
