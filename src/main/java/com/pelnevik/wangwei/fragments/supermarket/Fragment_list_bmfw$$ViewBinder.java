/*
 * Binds the fragment's listView field to the required view with ID lv_sq, failing if the layout
 * lacks it or it is not a ListView, and sets the field back to null in unbind.
 */
package com.pelnevik.wangwei.fragments.supermarket;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;

public class Fragment_list_bmfw$$ViewBinder<T extends Fragment_list_bmfw> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.listView = finder.<ListView>castView((View) finder.findRequiredView(source, R.id.lv_sq, "field 'listView'"), R.id.lv_sq, "field 'listView'");
    }

    @Override public void unbind(T target) {
        target.listView = null;
    }
}
