package com.dralefen.salesman.qwj.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.dralefen.salesman.R;

/**
 * A tappable text part drawn as a link in the app colour, without underline. Subclasses handle
 * the tap in onClick.
 */
public abstract class ComponentClickableSpan extends ClickableSpan {

    private final int color;

    public ComponentClickableSpan(Context context) {
        color = ContextCompat.getColor(context, R.color.app);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
