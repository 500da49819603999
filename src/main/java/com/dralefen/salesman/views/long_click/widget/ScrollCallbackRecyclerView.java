/*
 * Passes every scroll step of the list to one optional listener, set with
 * setScrollCallbackListener, after RecyclerView's own handling.
 */
package com.dralefen.salesman.views.long_click.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that reports every scroll to its ScrollCallbackListener, e.g. so that an open
 * long-press mask can be closed.
 */
public class ScrollCallbackRecyclerView extends RecyclerView {

    private ScrollCallbackListener mScrollCallbackListener;

    public ScrollCallbackRecyclerView(Context context) {
        super(context);
    }

    public ScrollCallbackRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (mScrollCallbackListener != null) {
            // Only the fact of a scroll is reported, not dx or dy, and the call comes once per
            // step, so one fling can call it many times.
            mScrollCallbackListener.scrollChanged();
        }
    }

    public void setScrollCallbackListener(ScrollCallbackListener scrollCallbackListener) {
        mScrollCallbackListener = scrollCallbackListener;
    }

    public interface ScrollCallbackListener {
        void scrollChanged();
    }
}
