package com.dralefen.salesman.qwj.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An amount field whose cursor goes to the end of the text on the first tap, so a prefilled
 * amount can be corrected from the right. Later taps place the cursor normally until the
 * screen sets isFirstOnClick again (it does so when the field loses focus).
 */
public class AutoRightEditText extends EditText {

    public boolean isFirstOnClick = true;

    public AutoRightEditText(Context context) {
        super(context);
    }

    public AutoRightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && isFirstOnClick) {
            isFirstOnClick = false;
            setSelection(getText().length());
        }
        return handled;
    }
}
