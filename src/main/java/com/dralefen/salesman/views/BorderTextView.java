package com.dralefen.salesman.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn on a rounded rectangle with a fill ("content") colour and a border. Both colours
 * are given as colour resource ids. The border starts as 1 dp in the text colour and the fill
 * starts transparent.
 */
public class BorderTextView extends TextView {

    private GradientDrawable mBorderDrawable;
    private int mStrokeWidth;
    private int mStrokeColor;
    private int mContentColor = Color.TRANSPARENT;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mStrokeWidth = Math.max(1, Math.round(density));
        mStrokeColor = getCurrentTextColor();
        mBorderDrawable = new GradientDrawable();
        mBorderDrawable.setCornerRadius(4 * density);
        applyBorder();
    }

    /**
     * Width in pixels.
     */
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        applyBorder();
    }

    /**
     * Takes a colour resource id, e.g. R.color.transparent.
     */
    public void setStrokeColor(int colorResId) {
        mStrokeColor = getResources().getColor(colorResId);
        applyBorder();
    }

    /**
     * Fill colour, as a colour resource id.
     */
    public void setContentColorResource(int colorResId) {
        mContentColor = getResources().getColor(colorResId);
        applyBorder();
    }

    /**
     * The drawable is set again each time, because callers may have replaced the background with
     * setBackgroundColor in between.
     */
    private void applyBorder() {
        mBorderDrawable.setColor(mContentColor);
        mBorderDrawable.setStroke(mStrokeWidth, mStrokeColor);
        setBackground(mBorderDrawable);
    }
}
