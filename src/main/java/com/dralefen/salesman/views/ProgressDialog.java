/*
 * Builds a loading dialog entirely in code: a vertical dark card holds a spinner and a text line
 * that stays hidden until setText gives it non-empty text. Every size is a dp value multiplied by
 * the screen density. Showing and closing use the Dialog methods; isShow and cancelImmediately
 * wrap isShowing so callers do not call dismiss on a dialog that is not showing.
 */
package com.dralefen.salesman.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinning circle with a short text under it. Callers keep one instance, set its
 * text and show it; cancel closes it.
 */
public class ProgressDialog extends Dialog {

    /**
     * Starts as GONE, so a dialog that never gets text shows only the spinner, centred in the
     * card.
     */
    private TextView mTextView;

    public ProgressDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Sizes are given in dp and multiplied by density; at density 2 the padding is 32 px, the
        // minimum width 240 px and the corner radius 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // This is ARGB black with alpha CC, about 80% opaque, so the screen behind shows faintly
        // through the card.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(14);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setVisibility(View.GONE);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        layout.addView(mTextView, textParams);

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            // Replaces the window's default dialog background with an empty drawable, so only the
            // card's rounded background is visible.
            window.setBackgroundDrawable(new GradientDrawable());
        }
        // A tap outside the card does not close it, while the back key still does, because
        // cancelable is left at the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * An empty or null text hides the text line and leaves only the circle.
     */
    public void setText(String text) {
        mTextView.setText(text);
        mTextView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    public boolean isShow() {
        return isShowing();
    }

    /**
     * Closes the dialog at once, e.g. while its activity is finishing.
     */
    public void cancelImmediately() {
        // The check lets this be called when the dialog was never shown or is already closed.
        if (isShowing()) {
            dismiss();
        }
    }
}
