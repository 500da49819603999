package com.dralefen.salesman.views.calendar.interfaces;

import com.dralefen.salesman.views.calendar.entity.DateChangeBehavior;
import com.dralefen.salesman.views.calendar.view.BaseCalendar;

import org.joda.time.LocalDate;

/**
 * Told the selected date each time it changes. year and month (1-12) are those of the selected
 * date.
 */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
