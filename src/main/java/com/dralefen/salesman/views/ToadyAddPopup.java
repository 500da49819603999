/*
 * Shows a full-screen PopupWindow anchored to the bottom of the activity's decor view, holding a
 * white sheet of five text rows built in code, and dims the activity to half alpha until the popup
 * closes. Each show discards the previous popup and rebuilds every row, so listeners attached
 * through the setters apply only to the current rows. Only the cancel row and taps on the frame
 * above the sheet close it from inside; the four entries leave closing to the caller.
 */
package com.dralefen.salesman.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.R;

/**
 * "Add to today" popup of the salesman's home: four entries (visit, task, meeting, training) at the
 * bottom of the screen and a cancel entry. The caller sets a listener on each entry after
 * showPopWindow and closes the popup itself. The Context must be an Activity.
 */
public class ToadyAddPopup {

    /**
     * This is null before the first show, so dismissPop then does nothing.
     */
    private PopupWindow mPopupWindow;
    private Context mContext;
    /**
     * The four entry fields stay null until showPopWindow; a setter called earlier throws
     * NullPointerException.
     */
    private TextView tv_visit;
    private TextView tv_task;
    private TextView tv_conference;
    private TextView tv_train;

    public ToadyAddPopup(Context context) {
        mContext = context;
    }

    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void showPopWindow() {
        // Dismissing the old popup runs its listener, which resets alpha to 1, before this call
        // dims the window again.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        backgroundAlpha(0.5f);
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With a background drawable and focus, a touch outside the content closes the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);

        View view = createContentView();
        mPopupWindow.setContentView(view);
        View parent = ((Activity) mContext).getWindow().getDecorView();
        // The window fills the screen either way; the sheet's own bottom gravity inside the frame
        // is what pins it to the lower edge.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * The four setters must be called after showPopWindow, because the entries are created there.
     */
    public void setVisitClickListener(View.OnClickListener listener) {
        tv_visit.setOnClickListener(listener);
    }

    public void setTaskClickListener(View.OnClickListener listener) {
        tv_task.setOnClickListener(listener);
    }

    public void setConferenceClickListener(View.OnClickListener listener) {
        tv_conference.setOnClickListener(listener);
    }

    public void setTrainClickListener(View.OnClickListener listener) {
        tv_train.setOnClickListener(listener);
    }

    private View createContentView() {
        float density = mContext.getResources().getDisplayMetrics().density;

        // The full-screen frame closes the popup when tapped above the entries.
        FrameLayout frame = new FrameLayout(mContext);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });

        LinearLayout sheet = new LinearLayout(mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        // A TextView without a listener and the divider lines do not consume taps, so the sheet
        // does; otherwise a tap there would reach the frame and close the popup.
        sheet.setClickable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        sheet.setBackground(background);

        tv_visit = addEntry(sheet, "拜访", density);
        tv_task = addEntry(sheet, "任务", density);
        tv_conference = addEntry(sheet, "会议", density);
        tv_train = addEntry(sheet, "培训", density);
        // Cancel is the only row that closes the popup itself; the four entries do only what the
        // caller's listeners do.
        TextView cancel = addEntry(sheet, "取消", density);
        cancel.setTextColor(Color.GRAY);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });

        // The sheet fills the width and wraps its rows in height, with bottom gravity in the
        // full-screen frame.
        frame.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return frame;
    }

    /**
     * Each call appends a 50 dp row with a 1 px light grey divider under it, so five calls give a
     * sheet of 5 × 50 dp + 5 px, which is 255 px at density 1.
     */
    private TextView addEntry(LinearLayout sheet, String text, float density) {
        TextView entry = new TextView(mContext);
        entry.setText(text);
        entry.setTextSize(16);
        entry.setTextColor(Color.BLACK);
        entry.setGravity(Gravity.CENTER);
        sheet.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * density)));
        View line = new View(mContext);
        line.setBackgroundColor(Color.LTGRAY);
        sheet.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return entry;
    }

    /**
     * mContext must be an Activity or this cast throws.
     */
    private void backgroundAlpha(float bgAlpha) {
        // Setting the activity window's alpha to 0.5 shows the whole activity at half opacity
        // behind the sheet.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
