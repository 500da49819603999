package com.dralefen.salesman.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable pictures. A multi-touch gesture on a zoomed picture can make ViewPager
 * throw IllegalArgumentException (pointer index out of range) while intercepting; that event is
 * then dropped instead of crashing the screen.
 */
public class HackyProblematicViewPager extends ViewPager {

    public HackyProblematicViewPager(Context context) {
        super(context);
    }

    public HackyProblematicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
