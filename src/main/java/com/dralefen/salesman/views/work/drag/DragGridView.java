package com.dralefen.salesman.views.work.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView whose items can be reordered by dragging. startDrag (called from the long-press
 * listener) picks up the item; while the finger moves, the item is moved to the cell under the
 * finger through the adapter's DragAdapter.swap; lifting the finger ends the drag. The grid shows
 * its full height, so it can sit in a DragForScrollView.
 */
public class DragGridView extends GridView {

    private DragCallback mDragCallback;
    private boolean mDragging;
    private int mDragPosition = INVALID_POSITION;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragCallback(DragCallback dragCallback) {
        mDragCallback = dragCallback;
    }

    /**
     * Starts dragging the item at position. Only works with an adapter that implements
     * DragAdapter.
     */
    public void startDrag(int position) {
        if (position < 0 || !(getAdapter() instanceof DragAdapter)) {
            return;
        }
        mDragging = true;
        mDragPosition = position;
        if (mDragCallback != null) {
            mDragCallback.startDrag(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                ListAdapter adapter = getAdapter();
                if (position != INVALID_POSITION && position != mDragPosition
                        && adapter instanceof DragAdapter) {
                    if (((DragAdapter) adapter).swap(mDragPosition, position)) {
                        mDragPosition = position;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // The grid's own touch handling is reset, so the lifted finger is not a click.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                if (mDragCallback != null) {
                    mDragCallback.endDrag(mDragPosition);
                }
                mDragPosition = INVALID_POSITION;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size measures every row, so the grid shows full height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * Adapter side of a drag: moves the item at from to to, shifting the ones between. Returns
     * false when either position holds no movable item.
     */
    public interface DragAdapter {
        boolean swap(int from, int to);
    }
}
