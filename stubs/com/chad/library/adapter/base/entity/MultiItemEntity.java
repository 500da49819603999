package com.chad.library.adapter.base.entity;

/** Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): only the members this app calls. */
public interface MultiItemEntity {

    /** The row type; BaseMultiItemQuickAdapter picks the layout registered for it. */
    int getItemType();
}
