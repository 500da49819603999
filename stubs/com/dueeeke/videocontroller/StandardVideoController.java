/** Stand-in for the DKVideoPlayer library (com.dueeeke.videoplayer / videocontroller): only the members this app calls. Nothing is decoded or played here. */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    /** The default control bar here is just the title text. */
    public void addDefaultControlComponent(String title, boolean isLive) {
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.TOP);
        addControlComponent(titleView);
    }
}
