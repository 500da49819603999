/*
 * Builds the dialog entirely in code when it is constructed: a white rounded card holding a hidden
 * title, the message, a divider line and a row of two equal buttons split by a thin divider.
 * Callers set texts and listeners afterwards. The click handlers read the listener fields only at
 * tap time, so a listener set after show still takes effect.
 */
package com.dralefen.salesman.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with a title, a message and two buttons ("no" on the left, "yes" on the right).
 * The callers' listeners decide whether a tap closes the dialog; a button without a listener just
 * closes it. The title line shows only after setTitle.
 */
public class MyMessageDialog extends Dialog {

    private TextView mTitleView;
    private TextView mMessageView;
    private TextView mYesView;
    private TextView mNoView;
    private View mButtonDivider;

    private onYesOnclickListener mYesOnclickListener;
    private onNoOnclickListener mNoOnclickListener;

    public MyMessageDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView(context);
    }

    private void initView(Context context) {
        // Sizes are written in dp and turned into pixels with the screen density; e.g. at a
        // density of 2.0 the padding is 32 px and the button row is 92 px high.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A minimum card width of 280 dp keeps a short message from producing a narrow card.
        layout.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(padding, padding, padding, 0);
        // Hidden until setTitle gets non-empty text, so an untitled dialog starts directly with
        // the message.
        mTitleView.setVisibility(View.GONE);
        layout.addView(mTitleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.DKGRAY);
        mMessageView.setTextSize(15);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setPadding(padding, padding, padding, padding);
        layout.addView(mMessageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        // The separator is one pixel high, not one dp, so it stays a hairline on every density.
        layout.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (46 * density);

        mNoView = new TextView(context);
        mNoView.setText("取消");
        mNoView.setTextColor(Color.GRAY);
        mNoView.setTextSize(16);
        mNoView.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 on both buttons splits the row evenly; when the "no" button is
        // gone, the "yes" button takes the whole row.
        buttons.addView(mNoView, new LinearLayout.LayoutParams(0, buttonHeight, 1));

        mButtonDivider = new View(context);
        mButtonDivider.setBackgroundColor(Color.LTGRAY);
        buttons.addView(mButtonDivider, new LinearLayout.LayoutParams(1, buttonHeight));

        mYesView = new TextView(context);
        mYesView.setText("确定");
        mYesView.setTextColor(Color.parseColor("#1AAD19"));
        mYesView.setTextSize(16);
        mYesView.setGravity(Gravity.CENTER);
        buttons.addView(mYesView, new LinearLayout.LayoutParams(0, buttonHeight, 1));

        layout.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            // The window's default dialog background is swapped for a plain GradientDrawable, so
            // the visible shape comes from the card's own rounded drawable.
            window.setBackgroundDrawable(new GradientDrawable());
        }

        mYesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, nothing here dismisses the dialog; the listener must call
                // dismiss itself if the tap should close it.
                if (mYesOnclickListener != null) {
                    mYesOnclickListener.onYesClick();
                } else {
                    dismiss();
                }
            }
        });
        mNoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNoOnclickListener != null) {
                    mNoOnclickListener.onNoClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
        // Null and empty text both hide the title line, so a title can be cleared again after it
        // was shown.
        mTitleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
    }

    /**
     * A null text keeps the button's current label.
     */
    public void setYesOnclickListener(String text, onYesOnclickListener yesOnclickListener) {
        if (text != null) {
            mYesView.setText(text);
        }
        // Passing a null listener brings back the default of closing the dialog on tap.
        mYesOnclickListener = yesOnclickListener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener noOnclickListener) {
        if (text != null) {
            mNoView.setText(text);
        }
        mNoOnclickListener = noOnclickListener;
    }

    /**
     * true leaves only the "yes" button, e.g. for a forced update or a notice.
     */
    public void setBtnNoGone(boolean gone) {
        mNoView.setVisibility(gone ? View.GONE : View.VISIBLE);
        // The divider is hidden together with the button, so no stray line is left at the edge of
        // the row.
        mButtonDivider.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
