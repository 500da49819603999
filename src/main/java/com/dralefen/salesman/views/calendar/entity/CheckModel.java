package com.dralefen.salesman.views.calendar.entity;

/**
 * How days are selected. SINGLE_DEFAULT_CHECKED: exactly one day is always selected, today at the
 * start; turning a page selects the matching day of the new page.
 */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
