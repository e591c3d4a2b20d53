/*
 * Fills a Listview2Adapter.ViewHolder from one row view. bind looks up tv_a, tv_c, tv_b and iv_pic
 * in that order as required views and casts each to TextView or ImageView, and unbind nulls all
 * four fields. Since each lookup is required, a row layout without any one of these ids makes bind
 * fail instead of leaving that field null.
 */
package com.pelnevik.wangwei.fragments.jzyc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Listview2Adapter$ViewHolder$$ViewBinder<T extends com.pelnevik.wangwei.fragments.jzyc.adapter.Listview2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = (TextView) finder.castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = (TextView) finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tvB'");
    target.tvB = (TextView) finder.castView(view, R.id.tv_b, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  @Override
  public void unbind(T target) {
    target.tvA = null;
    target.tvC = null;
    target.tvB = null;
    target.ivPic = null;
  }
}
