/*
 * Shows a bottom dialog with two date wheels for choosing a start and an end date, built on the
 * picker library's WheelTime and PickerOptions. Each constructor sets the output format and the
 * options, then runs init, which splits the optional "start end" string and configures each wheel
 * through initWheelTime. Both wheels write their default date into the one shared mPickerOptions,
 * so the start wheel's setup affects the end wheel's. On confirm both wheel values are checked for
 * order, rewritten with format, and sent to the callback as a map with keys "start" and "end" and
 * the tag "time".
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.NoDoubleClickUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TimerDialog extends BasePickerView {

    private WheelTime startWheel;
    private WheelTime endWheel;
    private Dialog dialog;
    private String stime, etime;

    public TimerDialog(Context context, IDialogInterface iDialogInterface) {
        super(context);
        // The two shorter constructors use yyyy-MM-dd. The same format parses the preset time
        // string and formats the confirmed result.
        this.format = new SimpleDateFormat("yyyy-MM-dd");
        mPickerOptions = new PickerOptions(2);
        init(context, "", iDialogInterface);
        initAnim();
    }

    public TimerDialog(Context context, String time, IDialogInterface iDialogInterface) {
        super(context);
        this.format = new SimpleDateFormat("yyyy-MM-dd");
        mPickerOptions = new PickerOptions(2);
        init(context, time, iDialogInterface);
        initAnim();
    }


    /**
     * Set before init in every constructor, because init and initWheelTime read it.
     */
    private SimpleDateFormat format;

    public TimerDialog(Context context, String time, SimpleDateFormat format, IDialogInterface iDialogInterface) {
        super(context);
        this.format = format;
        mPickerOptions = new PickerOptions(2);
        init(context, time, iDialogInterface);
        initAnim();
    }

    private View contentView;

    private void init(final Context context, String time, final IDialogInterface iDialogInterface) {

        dialog = new Dialog(context, R.style.bottomDialog);
        final int gravity = Gravity.BOTTOM;
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated into the base view's contentContainer. The dialog later shows contentView as
        // its content.
        contentView = mInflater.inflate(R.layout.dialog_timer, contentContainer);
        LinearLayout startLayout = (LinearLayout) contentView.findViewById(R.id.layout_start);
        startWheel = new WheelTime(startLayout, mPickerOptions.type, mPickerOptions.textGravity, mPickerOptions.textSizeContent);
        // time is "start end": the first 10 chars are the start date, the rest after the separator the end date
        if (!StringUtils.isEmpty(time)) {
            // For "yyyy-MM-dd yyyy-MM-dd" (21 chars), stime takes chars 0–9 and etime everything
            // after index 10. A 10-char string gives only a start, with etime "". A null or empty
            // time leaves both null, so both wheels fall back to the defaults.
            stime = time.length() >= 10 ? time.substring(0, 10) : "";
            etime = time.length() > 11 ? time.substring(11) : "";
        }
        initWheelTime(startWheel, stime);
        LinearLayout endLayout = (LinearLayout) contentView.findViewById(R.id.layout_end);
        endWheel = new WheelTime(endLayout, mPickerOptions.type, mPickerOptions.textGravity, mPickerOptions.textSizeContent);
        // If etime is empty, mPickerOptions.date still holds the start wheel's date, so the end
        // wheel opens on the same day as the start wheel.
        initWheelTime(endWheel, etime);

        TextView affirm = (TextView) contentView.findViewById(R.id.txt_affrim);
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the callback does not fire twice.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                try {
                    // The wheel text is parsed with a fixed yyyy-MM-dd pattern whatever format is.
                    // Only the output strings use format.
                    long start = new SimpleDateFormat("yyyy-MM-dd").parse(startWheel.getTime()).getTime();
                    long end = new SimpleDateFormat("yyyy-MM-dd").parse(endWheel.getTime()).getTime();
                    // The check is strict, so equal start and end dates are accepted.
                    if (end < start) {
                        Toast.makeText(context, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // DateFormat.format accepts the boxed long millis as a Number.
                    String startText = format.format(start);
                    String endText = format.format(end);
                    Map<String, String> timer = new HashMap<>();
                    timer.put("start", startText);
                    timer.put("end", endText);
                    if (iDialogInterface != null)
                        iDialogInterface.onConfirm(timer, "time");
                    dialog.dismiss();
                    Log.i("qwj", "sat       " + startText + "\nend      " + endText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        // The dialog is shown first, and its content and full-screen-width window are applied
        // afterwards.
        dialog.show();
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

    }


    private void initWheelTime(final WheelTime wheelTime, String time) {
        // A per-wheel change callback is attached only when the options carry a listener. It
        // parses the wheel text with WheelTime.dateFormat before forwarding the date.
        if (mPickerOptions.timeSelectChangeListener != null) {
            wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    try {
                        Date date = WheelTime.dateFormat.parse(wheelTime
                                .getTime());
                        mPickerOptions.timeSelectChangeListener
                                .onTimeSelectChanged(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        wheelTime.setLunarMode(mPickerOptions.isLunarCalendar);
        // 使用传入的时间作为默认选中时间
        if (!StringUtils.isEmpty(time)) {
            Date date = null;
            try {
                // The preset must match format, which matters with the third constructor. If
                // parsing fails, the previous shared date is kept.
                date = format.parse(time);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                mPickerOptions.date = calendar;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The year range is applied only when both years are non-zero and start is not after end.
        if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0 && mPickerOptions.startYear <= mPickerOptions.endYear) {
            setRange(wheelTime);
        }
        //若手动设置了时间范围限制
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            if (mPickerOptions.startDate.getTimeInMillis() > mPickerOptions.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                setRangDate(wheelTime);
            }
        } else if (mPickerOptions.startDate != null) {
            if (mPickerOptions.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                setRangDate(wheelTime);
            }
        } else if (mPickerOptions.endDate != null) {
            if (mPickerOptions.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                setRangDate(wheelTime);
            }
        } else {//startDate   endDate 都为null
            setRangDate(wheelTime);
        }
        // Runs after the range step so it uses the date that initDefaultSelectedDate may have
        // replaced.
        setTime(wheelTime);
        wheelTime.setLabels(mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
                mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds);
        wheelTime.setTextXOffset(mPickerOptions.x_offset_year, mPickerOptions.x_offset_month, mPickerOptions.x_offset_day,
                mPickerOptions.x_offset_hours, mPickerOptions.x_offset_minutes, mPickerOptions.x_offset_seconds);
        wheelTime.setItemsVisible(mPickerOptions.itemsVisibleCount);
        wheelTime.setAlphaGradient(mPickerOptions.isAlphaGradient);
        // Runs once per wheel, so twice per dialog with the same value.
        setOutSideCancelable(mPickerOptions.cancelable);
        wheelTime.setCyclic(mPickerOptions.cyclic);
        wheelTime.setDividerColor(mPickerOptions.dividerColor);
        wheelTime.setDividerType(mPickerOptions.dividerType);
        wheelTime.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelTime.setTextColorOut(mPickerOptions.textColorOut);
        wheelTime.setTextColorCenter(mPickerOptions.textColorCenter);
        wheelTime.isCenterLabel(mPickerOptions.isCenterLabel);
    }

    private void setRangDate(WheelTime wheelTime) {
        wheelTime.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate);
        // Must follow setRangDate so the default date is corrected against the same bounds the
        // wheel now holds.
        initDefaultSelectedDate();
    }

    private void initDefaultSelectedDate() {
        // With both bounds, a date outside them, such as one before startDate, is replaced by
        // startDate. With a single bound, the date is overwritten by that bound even if a preset
        // was parsed. The assignment shares the bound's Calendar instance rather than copying it.
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (mPickerOptions.date == null || mPickerOptions.date.getTimeInMillis() < mPickerOptions.startDate.getTimeInMillis()
                    || mPickerOptions.date.getTimeInMillis() > mPickerOptions.endDate.getTimeInMillis()) {
                mPickerOptions.date = mPickerOptions.startDate;
            }
        } else if (mPickerOptions.startDate != null) {
            mPickerOptions.date = mPickerOptions.startDate;
        } else if (mPickerOptions.endDate != null) {
            mPickerOptions.date = mPickerOptions.endDate;
        }
    }

    private void setTime(WheelTime wheelTime) {
        int year, month, day;
        Calendar calendar = Calendar.getInstance();
        // With no default date the wheel opens on today. Calendar.MONTH is zero-based and is
        // passed through unchanged.
        if (mPickerOptions.date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = mPickerOptions.date.get(Calendar.YEAR);
            month = mPickerOptions.date.get(Calendar.MONTH);
            day = mPickerOptions.date.get(Calendar.DAY_OF_MONTH);
        }
        wheelTime.setPicker(year, month, day);
    }

    private void setRange(WheelTime wheelTime) {
        wheelTime.setStartYear(mPickerOptions.startYear);
        wheelTime.setEndYear(mPickerOptions.endYear);
    }

    @Override
    public void setDialogOutSideCancelable() {
        // dialog stays null until init assigns it, so this does nothing before then.
        if (dialog != null) {
            dialog.setCancelable(mPickerOptions.cancelable);
        }
    }
}
