/*
 * Gives each item in a RecyclerView grid offsets that space the columns evenly, using a
 * GridLayoutManager's span count. Each cell's share of the gap comes from its column index. The
 * outer edges are padded too, or left flush, depending on includeEdge.
 */
package com.dralefen.salesman.views;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格布局的 item 分割线;
 *
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap size in pixels, since it is written straight into the offset rect.
     */
    protected int mSpace = 10;
    private boolean mIncludeEdge = true;

    public GridItemDecoration(int space) {
        this.mSpace = space;
    }

    public GridItemDecoration(int space, boolean includeEdge) {
        this.mSpace = space;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Casts to GridLayoutManager, so any other layout manager makes this throw. The column is
        // position modulo span count, which assumes every item spans one column.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int childPosition = parent.getChildLayoutPosition(view);
        int column = childPosition % spanCount;
        //是否包含边界线;
        if (mIncludeEdge) {
            // Example with 3 columns and space 9: column 0 gets left 9 / right 3, column 1 gets 6
            // / 6, column 2 gets 3 / 9. Each inner gap is 3 + 6 = 9, the same as the edges.
            // Integer division can make uneven gaps when space is not a multiple of the span
            // count.
            outRect.left = mSpace - column * mSpace / spanCount;
            outRect.right = (column + 1) * mSpace / spanCount;
            // Only the first row gets a top gap; every row gets a bottom gap, so each pair of rows
            // ends up space apart.
            if (childPosition < spanCount) {//第一行Item
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace;
        } else {
            // Example with 3 columns and space 9: column 0 gets 0 / 6, column 1 gets 3 / 3, column
            // 2 gets 6 / 0, so the outer edges stay flush and the inner gaps are 9.
            outRect.left = column * mSpace / spanCount;
            outRect.right = mSpace - (column + 1) * mSpace / spanCount;
            // Every row except the first gets a top gap, which gives spacing between rows with
            // none above or below the grid.
            if (childPosition >= spanCount) {
                outRect.top = mSpace;
            }
        }
    }

}
