package com.dralefen.salesman.views.week_calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.LocalDate;

/**
 * One week as a row of seven days (Sunday first) between a back and a forward arrow that turn the
 * week. Today starts selected. Tapping today or a later day selects it and calls
 * CalendarClick.future with year, month (1-12) and day; tapping an earlier day keeps the selection
 * and calls CalendarClick.before with the date as "yyyy-MM-dd".
 */
public class WeekCalendarView extends LinearLayout {

    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int GREEN = Color.parseColor("#1AAD19");

    private final TextView[] mDays = new TextView[7];
    private LocalDate mWeekStart;
    private LocalDate mSelectedDate;
    private CalendarClick mCalendarClick;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);

        TextView last = createArrow(context, "<");
        last.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mWeekStart = mWeekStart.minusWeeks(1);
                render();
            }
        });
        addView(last, new LayoutParams(LayoutParams.WRAP_CONTENT, height));

        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClick((LocalDate) v.getTag());
            }
        };
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            day.setOnClickListener(dayClick);
            mDays[i] = day;
            addView(day, new LayoutParams(0, height, 1));
        }

        TextView next = createArrow(context, ">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mWeekStart = mWeekStart.plusWeeks(1);
                render();
            }
        });
        addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, height));

        mSelectedDate = new LocalDate();
        // Joda numbers Monday 1 to Sunday 7, so this goes back to Sunday.
        mWeekStart = mSelectedDate.minusDays(mSelectedDate.getDayOfWeek() % 7);
        render();
    }

    public void setCalendarClick(CalendarClick calendarClick) {
        mCalendarClick = calendarClick;
    }

    /**
     * The tap on a day. The week_calendar_today view overrides it with its own rule and callback.
     */
    protected void onDayClick(LocalDate date) {
        if (date.isBefore(new LocalDate())) {
            if (mCalendarClick != null) {
                mCalendarClick.before(date.toString("yyyy-MM-dd"));
            }
        } else {
            selectDate(date);
            if (mCalendarClick != null) {
                mCalendarClick.future(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
            }
        }
    }

    protected void selectDate(LocalDate date) {
        mSelectedDate = date;
        render();
    }

    private TextView createArrow(Context context, String text) {
        TextView arrow = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        arrow.setPadding(padding, 0, padding, 0);
        arrow.setGravity(Gravity.CENTER);
        arrow.setText(text);
        return arrow;
    }

    private void render() {
        LocalDate today = new LocalDate();
        for (int i = 0; i < 7; i++) {
            LocalDate date = mWeekStart.plusDays(i);
            TextView day = mDays[i];
            day.setTag(date);
            day.setText(WEEK_TITLES[i] + "\n" + date.getDayOfMonth());
            if (date.equals(mSelectedDate)) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(GREEN);
                background.setCornerRadius(6 * getResources().getDisplayMetrics().density);
                day.setBackground(background);
                day.setTextColor(Color.WHITE);
            } else {
                day.setBackground(null);
                day.setTextColor(date.equals(today) ? GREEN : Color.BLACK);
            }
        }
    }

    public interface CalendarClick {
        /**
         * Today or a later day; month is 1-12.
         */
        void future(int year, int month, int day);

        /**
         * A day before today, as "yyyy-MM-dd".
         */
        void before(String date);
    }
}
