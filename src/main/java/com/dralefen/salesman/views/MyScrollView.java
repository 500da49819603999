/*
 * Passes each scroll-position change of a ScrollView on to at most one listener. The listener
 * learns only that the position changed, not the new or old offsets, so it has to query the view
 * for them itself.
 */
package com.dralefen.salesman.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its ScrollCallbackListener.
 */
public class MyScrollView extends ScrollView {

    private ScrollCallbackListener mScrollCallbackListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling works as in a plain ScrollView; passing null to the
        // setter removes the listener again.
        if (mScrollCallbackListener != null) {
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
