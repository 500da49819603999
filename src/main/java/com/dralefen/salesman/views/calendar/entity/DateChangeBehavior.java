package com.dralefen.salesman.views.calendar.entity;

/**
 * What made the selected date change: the first showing, a tap on a day, a page turn, or a call
 * such as jumpDate.
 */
public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    API
}
