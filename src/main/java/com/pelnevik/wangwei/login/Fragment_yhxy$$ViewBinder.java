/*
 * Connects the fragment's tvContent field to the tv_content view: bind finds that view in the
 * source and casts it to a TextView, and unbind drops the reference.
 */
package com.pelnevik.wangwei.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Fragment_yhxy$$ViewBinder<T extends Fragment_yhxy> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        // The quoted field description is what ButterKnife reports if the lookup or the cast
        // fails.
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    }
    @Override
    public void unbind(T target) {
        target.tvContent = null;
    }
}
