package com.dralefen.salesman.views.week_calendar_today;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

/**
 * The week row of views.week_calendar.WeekCalendarView with the opposite rule: tapping today or an
 * earlier day selects it and calls CalendarClick.before with year, month (1-12) and day; tapping a
 * later day keeps the selection and calls CalendarClick.future.
 */
public class WeekCalendarView extends com.dralefen.salesman.views.week_calendar.WeekCalendarView {

    private CalendarClick mCalendarClick;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarClick(CalendarClick calendarClick) {
        mCalendarClick = calendarClick;
    }

    @Override
    protected void onDayClick(LocalDate date) {
        if (date.isAfter(new LocalDate())) {
            if (mCalendarClick != null) {
                mCalendarClick.future();
            }
        } else {
            selectDate(date);
            if (mCalendarClick != null) {
                mCalendarClick.before(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
            }
        }
    }

    public interface CalendarClick {
        /**
         * A day after today.
         */
        void future();

        /**
         * Today or an earlier day; month is 1-12.
         */
        void before(int year, int month, int date);
    }
}
