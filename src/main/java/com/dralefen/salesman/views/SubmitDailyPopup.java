/*
 * Shows a full-screen PopupWindow over the activity's decor view, with a centred card built in
 * code, and dims the activity window to half alpha while the popup is open. Each showPopWindow
 * closes any earlier popup and creates fresh views, so rg_tab, et_content and tv_submit always
 * refer to the current card. Every way of closing the popup runs the dismiss listener that
 * restores full alpha.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dralefen.salesman.R;

/**
 * Popup for force-submitting a store's daily report: the reason (leave, off duty, other) as radio
 * buttons rb_leave, rb_watch_below and rb_other, a remark field and a submit button. The caller
 * reads rg_tab and et_content in its submit listener. The Context must be an Activity.
 */
public class SubmitDailyPopup {

    /**
     * This is null until the first showPopWindow, so dismissPop does nothing before that.
     */
    private PopupWindow mPopupWindow;
    private Context mContext;
    /**
     * Public so the caller can read the choice. Both are created again on each show.
     */
    public RadioGroup rg_tab;
    public EditText et_content;
    /**
     * This is null until showPopWindow builds the card, so calling setSubmit earlier throws
     * NullPointerException.
     */
    private TextView tv_submit;

    public SubmitDailyPopup(Context context) {
        mContext = context;
    }

    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void showPopWindow() {
        // Dismissing the old popup runs its listener, which resets alpha to 1, before the next
        // line dims the window again.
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
        // Anchoring to the decor view lets the MATCH_PARENT popup cover the whole window, centred
        // with no offset.
        View parent = ((Activity) mContext).getWindow().getDecorView();
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // This runs however the popup closes: a tap outside, a tap on the frame, or the caller's
        // dismissPop.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Call after showPopWindow, because the button is created there.
     */
    public void setSubmit(View.OnClickListener listener) {
        tv_submit.setOnClickListener(listener);
    }

    private View createContentView() {
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        // The full-screen frame closes the popup when tapped outside the card.
        FrameLayout frame = new FrameLayout(mContext);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });

        LinearLayout card = new LinearLayout(mContext);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        // The card is clickable so that taps on it are consumed there and do not reach the frame's
        // dismiss listener.
        card.setClickable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        card.setBackground(background);

        TextView title = new TextView(mContext);
        title.setText("强制提交原因");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        card.addView(title);

        // A new group is created on each show, so an earlier choice is not kept.
        rg_tab = new RadioGroup(mContext);
        rg_tab.setOrientation(RadioGroup.HORIZONTAL);
        // The IDs come from resources, so the caller can compare getCheckedRadioButtonId with
        // R.id.rb_leave and the others; none is checked at first, which gives -1.
        addReason(R.id.rb_leave, "请假");
        addReason(R.id.rb_watch_below, "休班");
        addReason(R.id.rb_other, "其他");
        LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half the padding is 8 dp above the group and above the field.
        groupParams.topMargin = padding / 2;
        card.addView(rg_tab, groupParams);

        et_content = new EditText(mContext);
        et_content.setHint("请输入原因说明");
        et_content.setMinLines(3);
        et_content.setGravity(Gravity.TOP | Gravity.START);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.topMargin = padding / 2;
        card.addView(et_content, editParams);

        tv_submit = new TextView(mContext);
        tv_submit.setText("提交");
        tv_submit.setTextSize(16);
        tv_submit.setTextColor(Color.WHITE);
        tv_submit.setGravity(Gravity.CENTER);
        tv_submit.setBackgroundColor(Color.parseColor("#1AAD19"));
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density));
        submitParams.topMargin = padding;
        card.addView(tv_submit, submitParams);

        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // A 32 dp margin on each side leaves screen area outside the card, where a tap reaches the
        // frame and closes the popup.
        cardParams.leftMargin = padding * 2;
        cardParams.rightMargin = padding * 2;
        frame.addView(card, cardParams);
        return frame;
    }

    private void addReason(int id, String text) {
        RadioButton button = new RadioButton(mContext);
        button.setId(id);
        button.setText(text);
        // Width 0 with weight 1 splits the row into three equal parts.
        rg_tab.addView(button, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * mContext must be an Activity or this cast throws.
     */
    private void backgroundAlpha(float bgAlpha) {
        // Window alpha fades the whole activity: 0.5 while the popup is open, 1 again after it
        // closes.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
