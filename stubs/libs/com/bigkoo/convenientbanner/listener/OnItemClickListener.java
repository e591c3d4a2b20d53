/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), written for this
 * project: the banner's page click callback.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** position is the zero-based index of the tapped page in the list given to setPages. */
    void onItemClick(int position);
}
