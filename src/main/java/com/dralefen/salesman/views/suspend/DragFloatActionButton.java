/*
 * Tracks each gesture from ACTION_DOWN, which stores the finger's screen position and the button's
 * position. Once the finger has moved further than the touch slop, the gesture becomes a drag: the
 * press is cancelled, and every later move places the button with moveTo, clamped to the parent.
 * Until then all events go to FloatingActionButton as usual.
 */
package com.dralefen.salesman.views.suspend;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Floating action button that the user can drag anywhere inside its parent. A drag moves the
 * button and is not a click; a plain tap still reaches the click listener.
 */
public class DragFloatActionButton extends FloatingActionButton {

    private float mDownRawX;
    private float mDownRawY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are relative to the screen, so they stay steady while the button
                // under the finger moves; view-relative ones would shift with it.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownX = getX();
                mDownY = getY();
                mDragging = false;
                super.onTouchEvent(event);
                // Returning true keeps the rest of this gesture's events coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Distance from the down point: with a slop of 16 px, dx 10 and dy 12 give 15.6
                // and no drag yet, while dx 10 and dy 14 give 17.2 and start one.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // The press started by ACTION_DOWN is cancelled, so no click follows the drag.
                    cancelPress(event);
                }
                if (mDragging) {
                    moveTo(mDownX + dx, mDownY + dy);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    // The up of a drag never reaches super, which has already seen the cancel.
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                mDragging = false;
                return super.onTouchEvent(event);
        }
    }

    /**
     * Keeps the button fully inside its parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // With a parent 1080 px wide and a button 168 px wide, x stays in 0..912, so -20
            // becomes 0 and 1000 becomes 912.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    private void cancelPress(MotionEvent event) {
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }
}
