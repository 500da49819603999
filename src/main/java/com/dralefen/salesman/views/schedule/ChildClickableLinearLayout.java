package com.dralefen.salesman.views.schedule;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that can stop its children from being touched: after setChildClickable(false) every
 * touch is taken by the layout itself and the children (e.g. tags of a read-only visit) ignore it.
 */
public class ChildClickableLinearLayout extends LinearLayout {

    private boolean mChildClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildClickable(boolean clickable) {
        mChildClickable = clickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mChildClickable || super.onInterceptTouchEvent(ev);
    }
}
