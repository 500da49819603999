/** Stand-in for PhotoView (com.github.chrisbanes.photoview): only the members this app calls. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * An ImageView that reports taps to its OnPhotoTapListener (no zoom), besides its click listener.
 */
public class PhotoView extends ImageView {

    private OnPhotoTapListener onPhotoTapListener;
    private final int touchSlop;
    private float downX;
    private float downY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                boolean tap = Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop;
                if (tap && onPhotoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    // Fractions here are of the view's width and height and come on every
                    // ACTION_UP. PhotoView measures them against the displayed image's bounds,
                    // after a confirmed single tap.
                    onPhotoTapListener.onPhotoTap(this, event.getX() / getWidth(), event.getY() / getHeight());
                }
                break;
            default:
                break;
        }
        boolean handled = super.onTouchEvent(event);
        return handled || onPhotoTapListener != null;
    }
}
