/*
 * Callback for a click on a tree node at an adapter position.
 */
package com.dralefen.salesman.activitys.tree_view.treelist;

public interface OnTreeNodeClickListener {
    void onClick(Node node,int position);
}
