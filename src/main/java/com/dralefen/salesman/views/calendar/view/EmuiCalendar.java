/*
 * Paints one day cell for its state: the selected look wins over today, today over an in-month
 * day, and an in-month day over one from a neighbouring month.
 */
package com.dralefen.salesman.views.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import org.joda.time.LocalDate;

/**
 * The app's calendar look: the selected day in a filled green circle, today in green, days of the
 * neighbouring months in grey.
 */
public class EmuiCalendar extends BaseCalendar {

    private static final int GREEN = Color.parseColor("#1AAD19");

    public EmuiCalendar(Context context) {
        super(context);
    }

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDay(TextView cell, LocalDate date, boolean inPage, boolean selected, boolean today) {
        // Selection is tested first, so a selected day gets the filled circle even when it is
        // today or lies outside the shown month.
        if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(GREEN);
            cell.setBackground(circle);
            cell.setTextColor(Color.WHITE);
        } else {
            // Clears a circle left by an earlier call that drew this cell as selected.
            cell.setBackground(null);
            if (today) {
                cell.setTextColor(GREEN);
            } else if (inPage) {
                cell.setTextColor(Color.BLACK);
            } else {
                cell.setTextColor(Color.LTGRAY);
            }
        }
    }
}
