/*
 * Sets RecyclerView grid item offsets so that columns are separated by equal spacing, optionally
 * with spacing at the outer edges and the top.
 */
package com.dralefen.salesman.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //这里可以判断一下parent的layoutManager类型

        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, which assumes items fill spanCount columns
        // in order. Example with 3 columns and spacing 30 and includeEdge: left/right are 30/10,
        // 20/20 and 10/30, so each gap totals 30. Without edges they are 0/20, 10/10 and 20/0.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }

    }
}
