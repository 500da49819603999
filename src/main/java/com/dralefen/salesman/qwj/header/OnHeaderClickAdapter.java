package com.dralefen.salesman.qwj.header;

import android.view.View;

/**
 * Receives taps on the header that PinnedHeaderItemDecoration keeps pinned at the top of the
 * list. Override onHeaderClick; the default does nothing.
 */
public abstract class OnHeaderClickAdapter {

    /**
     * @param view     the tapped view: one of the click ids, or the whole header
     * @param position the header's data position (adapter position minus the data offset)
     * @param viewId   the id of the tapped view
     */
    public void onHeaderClick(View view, int position, int viewId) {
    }
}
