/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), written for this
 * project: makes the holder of each banner page.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    /** Returns the holder for a page view inflated from getLayoutId(). */
    Holder createHolder(View itemView);

    int getLayoutId();
}
