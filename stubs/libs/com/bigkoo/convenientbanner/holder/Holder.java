/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), written for this
 * project: the page holder, with only the members the app's holders use.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * One banner page. The view comes from the layout named by CBViewHolderCreator.getLayoutId();
 * initView runs once from the constructor, updateUI each time the page is bound to its item.
 */
public abstract class Holder<T> {

    public final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    protected abstract void updateUI(T data);
}
