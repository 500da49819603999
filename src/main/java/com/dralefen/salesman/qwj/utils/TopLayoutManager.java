/*
 * A LinearLayoutManager whose smooth scroll lines up the target item's start edge with the list's
 * start edge. smoothScrollToPosition swaps in TopSmoothScroller. Its calculateDtToFit returns the
 * offset that aligns the two start edges and ignores the snap preference.
 */
package com.dralefen.salesman.qwj.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TopLayoutManager extends LinearLayoutManager {
    public TopLayoutManager(Context context) {
        super(context);
    }

    public TopLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, final RecyclerView.State state, int position) {
        // A new scroller is built for each call from the RecyclerView's context; state is not
        // used.
        RecyclerView.SmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }

    private static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: an item starting at 300 with the box starting at 0 gives -300. The scroller
            // turns this into a 300px scroll that lifts the item to the top.
            return (boxStart - viewStart);// 将目标项的起始边对齐到可见区域的起始边
        }
    }

}
