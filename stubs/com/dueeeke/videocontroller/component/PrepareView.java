/**
 * Stand-in for the DKVideoPlayer library (com.dueeeke.videocontroller): only the members this app calls.
 * The cover view: one ImageView for the thumbnail, carrying the app's id named "thumb" (looked up by name, since a
 * stand-in has no resources of its own).
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PrepareView extends FrameLayout {

    public PrepareView(Context context) {
        super(context);
        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setId(context.getResources().getIdentifier("thumb", "id", context.getPackageName()));
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
