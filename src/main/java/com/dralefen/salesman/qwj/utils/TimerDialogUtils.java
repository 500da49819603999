/*
 * Opens date and time pickers and sends the chosen value to a TextView, to an IDialogInterface
 * callback, or to both. Each showDate* overload sets which picker columns show, the
 * SimpleDateFormat, dialog mode, and in some cases the current time as the range end, then calls
 * showDate. showDate builds a pickerview TimePickerView, preselects the TextView's current text
 * when it parses with the same format, and shows the picker. The showTimerDialog overloads open
 * TimerDialog for a start–end range, seeded with "start-end" text, and copy the confirmed start
 * and end into two TextViews or pass the result on.
 */
package com.dralefen.salesman.qwj.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.dialog.TimerDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class TimerDialogUtils {

    /**
     * 日期 精确到秒，不晚于当前时间
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateSecondsNow(Context context, TextView textView) {
        // All six flags are true, so every column from year to second shows. The current time at
        // the moment of the call is passed as the range end, and the start is left null.
        showDate(new boolean[]{true, true, true, true, true, true}, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
                context, textView, false,null, Calendar.getInstance(),null);
    }

    /**
     * 日期 精确到秒
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateSeconds(Context context, TextView textView) {
        showDate(new boolean[]{true, true, true, true, true, true}, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
                context, textView, false, null, null,null);
    }

    /**
     * 日期 精确到分，不晚于当前时间
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateMinsEnd(Context context, TextView textView) {
        // Minute precision in dialog mode, with the current time as the range end. The sixth flag
        // is false, so the seconds column is hidden.
        showDate(new boolean[]{true, true, true, true, true, false}, new SimpleDateFormat("yyyy-MM-dd HH:mm"), context,
                textView, true, null, Calendar.getInstance(),null);
    }

    /**
     * 日期 精确到分
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateMins(Context context, TextView textView) {
        // Falls back to non-dialog mode, and the next overload to no callback, before reaching
        // showDate.
        showDateAccurateMins(context, textView, false);
    }

    public static void showDateAccurateMins(Context context, TextView textView, boolean isDialog) {
        showDateAccurateMins(context, textView, isDialog, null);
    }

    /**
     * 日期 精确到分
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateMins(Context context, TextView textView, boolean isDialog, IDialogInterface iDialogInterface) {
        showDate(new boolean[]{true, true, true, true, true, false}, new SimpleDateFormat("yyyy-MM-dd HH:mm"), context,
                textView, isDialog, null, null,iDialogInterface);
    }

    /**
     * 日期 精确到日 带
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateDay(Context context, TextView textView, boolean isDialog) {
        // Only the first three flags are true, so only the year, month and day columns show,
        // matching the yyyy-MM-dd format.
        showDate(new boolean[]{true, true, true, false, false, false}, new SimpleDateFormat("yyyy-MM-dd"), context,
                textView, isDialog, null, null,null);
    }

    /**
     * 日期 精确到日
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateDay(Context context, TextView textView) {
        showDateAccurateDay(context, textView, false);
    }

    /**
     * 日期 精确到日 带
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateDay(Context context, TextView textView, IDialogInterface iDialogInterface) {
        showDate(new boolean[]{true, true, true, false, false, false}, new SimpleDateFormat("yyyy-MM-dd"), context,
                textView, false, null, null,iDialogInterface);
    }


    /**
     * 日期 精确到月
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateMonth(Context context, TextView textView) {
        showDateAccurateMonth(context, textView, null);
    }

    /**
     * 日期 精确到月
     *
     * @param context
     * @param textView
     */
    public static void showDateAccurateMonth(Context context, TextView textView, IDialogInterface iDialogInterface) {
        // Shows year and month only. With the yyyy-MM format, preselection works only when the
        // TextView already holds text in that form.
        showDate(new boolean[]{true, true, false, false, false, false}, new SimpleDateFormat("yyyy-MM"), context, textView,
                false, null, null,iDialogInterface);
    }

    /**
     * 日期 带
     *
     * @param isDialog
     * @param textView
     */
    public static void showDate(boolean[] type, SimpleDateFormat format, Context context,
                                TextView textView, boolean isDialog, Calendar startDate, Calendar endDate, IDialogInterface iDialogInterface) {
        // The listener formats with the same format showDate later uses to parse the TextView. So
        // a value written here is preselected the next time the picker opens for this view.
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = format.format(date);
                // An empty formatted string skips both the TextView update and the callback. The
                // callback gets the formatted text and an empty tag.
                if (!StringUtils.isEmpty(time)) {
                    if (textView != null) {
                        textView.setText(time);
                    }
                    if (iDialogInterface != null){
                        iDialogInterface.onConfirm(time,"");
                    }
                }
            }
        })
                .setType(type)
                .setTitleText("选择时间")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setCancelColor(context.getResources().getColor(R.color.app))
                .setSubmitColor(context.getResources().getColor(R.color.app))
                .isDialog(isDialog)
                .setRangDate(startDate, endDate)
                .build();
        // textView must not be null: its current text is read here to preselect the picker, even
        // though the listener above checks it for null.
        if (!StringUtils.isEmpty(textView.getText().toString())) {
            Date date = null;
            try {
                // Text that does not match the format throws ParseException. The exception is
                // printed and date stays null, so the picker opens without a preset date.
                date = format.parse(textView.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                pvTime.setDate(calendar);
            }
        }
        pvTime.show();
    }


    /**
     * 时分
     *
     * @param context
     * @param stimeTxt
     * @param etimeTxt
     */
    public static void showTimerDialog(Context context, TextView stimeTxt, TextView etimeTxt) {
        // Both TextViews must be non-null, since their text is read here. The seed is empty only
        // when both are empty; otherwise it is "start-end", such as "09:00-18:00", or "-18:00"
        // when only the end is set.
        String sTime = stimeTxt.getText().toString();
        String eTime = etimeTxt.getText().toString();
        new TimerDialog(context, StringUtils.isEmpty(sTime) && StringUtils.isEmpty(eTime) ? "" : sTime + "-" + eTime, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String tag) {
                // The confirmed object is cast to a map keyed "start" and "end"; a missing key
                // gives null for that view.
                Map<String, String> hour = (Map<String, String>) o;
                String start = hour.get("start");
                String end = hour.get("end");
                if (stimeTxt != null) {
                    stimeTxt.setText(start);
                }
                if (etimeTxt != null) {
                    etimeTxt.setText(end);
                }
            }
        });
    }

    /**
     * 时分
     *
     * @param context
     * @param stimeTxt
     * @param etimeTxt
     */
    public static void showTimerDialog(Context context, TextView stimeTxt, TextView etimeTxt, IDialogInterface iDialogInterface) {
        String sTime = stimeTxt.getText().toString();
        String eTime = etimeTxt.getText().toString();
        new TimerDialog(context, StringUtils.isEmpty(sTime) && StringUtils.isEmpty(eTime) ? "" : sTime + "-" + eTime, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String tag) {
                Map<String, String> hour = (Map<String, String>) o;
                String start = hour.get("start");
                String end = hour.get("end");
                if (stimeTxt != null) {
                    stimeTxt.setText(start);
                }
                if (etimeTxt != null) {
                    etimeTxt.setText(end);
                }
                // Runs after both TextViews are updated, and passes on the same map and tag
                // unchanged.
                if (iDialogInterface != null){
                    iDialogInterface.onConfirm(o,tag);
                }
            }
        });
    }

    /**
     * 时分
     * @param context
     * @param sTime
     * @param eTime
     * @param iDialogInterface
     */
    public static void showTimerDialog(Context context, String sTime, String eTime, IDialogInterface iDialogInterface) {
        // Only the callback receives the result; no view is written.
        new TimerDialog(context, StringUtils.isEmpty(sTime) && StringUtils.isEmpty(eTime) ? "" : sTime + "-" + eTime, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String tag) {

                if (iDialogInterface != null){
                    iDialogInterface.onConfirm(o,tag);
                }
            }
        });
    }

    public static void showTimerDialog(Context context,IDialogInterface iDialogInterface) {
        // Passes empty initial text, so TimerDialog gets no seed range.
        new TimerDialog(context, "", new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String tag) {
                if (iDialogInterface != null){
                    iDialogInterface.onConfirm(o,tag);
                }
            }
        });
    }
}
