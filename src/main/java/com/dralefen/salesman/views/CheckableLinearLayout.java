/*
 * A LinearLayout that keeps a checked flag and reports it as the state_checked drawable state, so
 * state-list drawables on it follow the check. A click flips the flag before normal click handling
 * runs.
 */
package com.dralefen.salesman.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    /**
     * Merged into the drawable state only while checked.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    boolean mChecked = false;

    @Override
    public boolean isChecked() {
        return mChecked;
    }


    @Override
    public void setChecked(boolean checked) {
        // Redraws only on a real change, so repeated calls with the same value cost nothing.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        mChecked = !mChecked;
        refreshDrawableState();
    }


    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so state_checked fits when it is merged.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        // Toggles first, so click listeners already see the new checked state.
        toggle();
        return super.performClick();
    }

}
