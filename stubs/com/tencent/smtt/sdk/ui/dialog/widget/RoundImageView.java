/** Stand-in for the Tencent X5 / TBS SDK's RoundImageView (com.tencent.smtt.sdk.ui.dialog.widget): used by this app as a plain ImageView. */
package com.tencent.smtt.sdk.ui.dialog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
