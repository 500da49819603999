/** Stand-in for the DKVideoPlayer library (com.dueeeke.videoplayer / videocontroller): only the members this app calls. Nothing is decoded or played here. */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A plain frame stacking the control components it is given. */
public abstract class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(View component) {
        addView(component, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
