/** Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Makes the views of a TagFlowLayout from a list, and hears which of them get selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    /** Positions to show selected when the views are (re)built. */
    final Set<Integer> preChecked = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    /** The view of the tag at position. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** The tag at position became selected. */
    public void onSelected(int position, View view) {
    }

    /** The tag at position stopped being selected. */
    public void unSelected(int position, View view) {
    }

    /** Shows exactly these positions as selected (rebuilding the tags); the select listener is not called. */
    public void setSelectedList(Set<Integer> set) {
        preChecked.clear();
        preChecked.addAll(set);
        if (layout != null) {
            layout.buildTags();
        }
    }
}
