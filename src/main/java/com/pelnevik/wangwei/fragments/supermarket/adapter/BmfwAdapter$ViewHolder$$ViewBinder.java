/*
 * Binds BmfwAdapter's row holder fields to the six views of a service row and nulls them on
 * unbind. Each id is looked up in source and cast to the field's declared type, ImageView for
 * ivPic and TextView for the rest. A missing id or a wrong view type fails with the quoted field
 * description.
 */
package com.pelnevik.wangwei.fragments.supermarket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class BmfwAdapter$ViewHolder$$ViewBinder<T extends BmfwAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_companyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phoneNumber, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_imageurl, "field 'tvImageurl'");
    target.tvImageurl = finder.castView(view, R.id.tv_imageurl, "field 'tvImageurl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views.
    target.tvA = null;
    target.ivPic = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.tvPhoneNumber = null;
    target.tvImageurl = null;
  }
}
