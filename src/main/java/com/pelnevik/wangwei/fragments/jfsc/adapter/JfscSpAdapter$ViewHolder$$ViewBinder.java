/*
 * Connects the five views of one product item to JfscSpAdapter.ViewHolder fields. bind finds each
 * required id in source, casts it to ImageView or TextView and stores it, and unbind sets all five
 * fields back to null. The ButterKnife.bind call in the ViewHolder constructor reaches this
 * binder, so each inflated item view is bound once and is then reused through its tag.
 */
package com.pelnevik.wangwei.fragments.jfsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class JfscSpAdapter$ViewHolder$$ViewBinder<T extends JfscSpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so binding fails if the item layout lacks this id. The description
    // string names the field for that failure.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.<ImageView>castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.<TextView>castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.<TextView>castView(view, R.id.tv_companyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.<TextView>castView(view, R.id.tv_phoneNumber, "field 'tvPhoneNumber'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
    target.tvA = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.tvPhoneNumber = null;
  }
}
