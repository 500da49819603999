package com.dralefen.salesman.views.work.drag;

/**
 * Told when a drag in a DragGridView starts and ends, with the item's position at that moment.
 */
public interface DragCallback {
    void startDrag(int position);

    void endDrag(int position);
}
