/*
 * Callback fired after a tree node's checkbox is clicked, carrying its new state.
 */
package com.dralefen.salesman.activitys.tree_view.treelist;

public interface OnTreeNodeCheckedChangeListener {
    void onCheckChange(Node node,  int position, boolean isChecked);
}
