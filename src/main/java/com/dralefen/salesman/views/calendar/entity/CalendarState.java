package com.dralefen.salesman.views.calendar.entity;

/**
 * Whether the calendar shows a whole month or only the week of the selected day.
 */
public enum CalendarState {
    MONTH,
    WEEK
}
