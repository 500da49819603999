/** Stand-in for PhotoView (com.github.chrisbanes.photoview): only the members this app calls. */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /** The photo was tapped at x, y: fractions (0..1) of the view's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
