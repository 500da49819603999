/*
 * Builds the half-day picker entirely in code: a vertical white layout with a DatePicker set to
 * today, a horizontal radio group for morning and afternoon, and a confirm button. The confirm
 * listener reads both controls at tap time, so the result reflects the last selection. The dialog
 * is shown from the constructor, then placed at the bottom at full screen width.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Bottom dialog for a half-day: a date and morning or afternoon. It opens as soon as it is
 * built. On confirm it writes the choice into the given text view (e.g. "2024-03-05 上午"),
 * passes a map with "time" (the date, yyyy-MM-dd) and "day" ("1" morning, "2" afternoon) to the
 * callback under the tag "time", and closes.
 */
public class TimerDayDialog {

    private static final String DAY_MORNING = "1";
    private static final String DAY_AFTERNOON = "2";

    private final Dialog dialog;

    public TimerDayDialog(Context context, final TextView textView, final IDialogInterface iDialogInterface) {
        dialog = new Dialog(context, R.style.bottomDialog);

        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        // 12 dp converted to pixels with the screen density, also reused as the button's top
        // margin; at density 2.0 this is 24 px.
        int padding = dp(context, 12);
        contentView.setPadding(padding, padding, padding, padding);

        final DatePicker datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        Calendar today = Calendar.getInstance();
        // Starts on today's date; with the null listener, date changes are only read when
        // confirming.
        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), null);
        contentView.addView(datePicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RadioGroup dayGroup = new RadioGroup(context);
        dayGroup.setOrientation(RadioGroup.HORIZONTAL);
        dayGroup.setGravity(Gravity.CENTER);
        final RadioButton morning = new RadioButton(context);
        // Each button gets a unique id, which RadioGroup uses to track the checked button so that
        // checking one unchecks the other.
        morning.setId(View.generateViewId());
        morning.setText("上午");
        final RadioButton afternoon = new RadioButton(context);
        afternoon.setId(View.generateViewId());
        afternoon.setText("下午");
        dayGroup.addView(morning);
        dayGroup.addView(afternoon);
        // Morning is checked by default, so confirming without a choice yields day "1".
        morning.setChecked(true);
        contentView.addView(dayGroup, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView affirm = new TextView(context);
        affirm.setText("确定");
        affirm.setGravity(Gravity.CENTER);
        affirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        affirm.setTextColor(Color.WHITE);
        affirm.setBackgroundResource(R.color.app);
        LinearLayout.LayoutParams affirmParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44));
        affirmParams.topMargin = padding;
        contentView.addView(affirm, affirmParams);

        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months are zero-based, hence the +1; Locale.US keeps ASCII digits.
                // For 5 March 2024, getMonth() is 2 and the string is "2024-03-05".
                String time = String.format(Locale.US, "%04d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                boolean isMorning = morning.isChecked();
                // A null text view or callback is allowed; that part of the result is skipped.
                if (textView != null) {
                    textView.setText(time + " " + (isMorning ? "上午" : "下午"));
                }
                Map<String, String> result = new HashMap<>();
                result.put("time", time);
                result.put("day", isMorning ? DAY_MORNING : DAY_AFTERNOON);
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(result, "time");
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
        // The window's gravity and full screen width are applied after show, through its
        // attributes.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth();
            window.setAttributes(lp);
        }
    }

    private static int dp(Context context, int dp) {
        // Converts dp to pixels with the context's display density, and the cast truncates; 44 dp
        // at density 1.5 gives 66 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
