/** Stand-in for ExpandTextView (com.yinjin.expandtextview): only the members this app calls. */
package com.yinjin.expandtextview;

public interface Callback {

    /** The text is shown in full, with the collapse link when collapsing is enabled. */
    void onExpand();

    /** The text is cut to the maximum lines, ending with the expand link. */
    void onCollapse();

    /** The expand link was tapped. */
    void onExpandClick();

    /** The collapse link was tapped. */
    void onCollapseClick();

    /** The text fits in the maximum lines: no link is needed. */
    void onLoss();
}
