/** Stand-in for the DKVideoPlayer library (com.dueeeke.videoplayer / videocontroller): only the members this app calls. Nothing is decoded or played here. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/** A plain frame holding the video url and showing its controller. */
public class VideoView extends FrameLayout {

    private String mUrl;
    private int mScreenScaleType;
    private BaseVideoController mController;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Nothing plays, so there is nothing to pause. */
    public void pause() {
    }

    /** Nothing plays, so there is nothing to release. */
    public void release() {
    }

    /** The player never goes full screen, so it never takes the back key. */
    public boolean onBackPressed() {
        return false;
    }
}
