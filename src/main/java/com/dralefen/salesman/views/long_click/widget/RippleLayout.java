package com.dralefen.salesman.views.long_click.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Background of the long-press mask: a dark circle that grows from the centre until it covers the
 * whole item. getRadiusAnimator gives the animator that plays that growth.
 */
public class RippleLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0 shows nothing, 1 covers the whole view.
     */
    private float mRadiusFraction = 1f;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#B3000000"));
        setWillNotDraw(false);
    }

    /**
     * Animates the circle from nothing to full cover. The caller sets duration and interpolator.
     */
    public ObjectAnimator getRadiusAnimator() {
        return ObjectAnimator.ofFloat(this, "radius", 0f, 1f);
    }

    /**
     * Property setter used by the animator above.
     */
    public void setRadius(float fraction) {
        mRadiusFraction = fraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float fullRadius = (float) Math.hypot(cx, cy);
        canvas.drawCircle(cx, cy, fullRadius * mRadiusFraction, mPaint);
        super.onDraw(canvas);
    }
}
