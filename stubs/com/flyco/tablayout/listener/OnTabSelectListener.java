/** Stand-in for FlycoTabLayout (com.flyco.tablayout): only the members this app calls. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tap moved to the tab at position. */
    void onTabSelect(int position);

    /** A tap hit the tab already shown. */
    void onTabReselect(int position);
}
