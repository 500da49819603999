package com.dralefen.salesman.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Start and end instants of the month and year around a date, in milliseconds.
 */
public class TimeUtil {

    /**
     * 00:00:00.000 on the first day of the month that holds date. The calendar passed in is
     * reused as the working calendar.
     */
    public static long getMonthBegin(Calendar calendar, Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.999 on the last day of the month that holds date.
     */
    public static long getMonthEnd(Calendar calendar, Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 00:00:00.000 on 1 January of the year that holds the given instant.
     */
    public static long getYearStartTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.999 on 31 December of the year that holds the given instant.
     */
    public static long getYearEndTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    private static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
}
