/** Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date and time columns (year, month, day, hour, minute, second) added to the given view, each a
 * WheelView list; type says which of them show. The day column follows the chosen year and
 * month, and a choice outside the range dates is moved back to the nearest bound. The look
 * setters (colours, divider, offsets, gradient, lunar mode) change nothing in these plain lists.
 */
public class WheelTime {

    /** The format of getTime(). */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final WheelView[] columns = new WheelView[6];
    /** Chosen year, month (1-12), day, hour, minute, second. */
    private final int[] values = new int[6];
    private final String[] labels = {"", "", "", "", "", ""};
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar startDate;
    private Calendar endDate;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        ViewGroup container = (ViewGroup) view;
        for (int i = 0; i < columns.length; i++) {
            WheelView column = new WheelView(view.getContext());
            column.setTextSize(textSize);
            column.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            final int which = i;
            column.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onColumnChosen(which, index);
                }
            });
            container.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            columns[i] = column;
        }
        Calendar now = Calendar.getInstance();
        setPicker(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    /** Selects a date (month is zero-based, as in Calendar) at 00:00:00. */
    public void setPicker(int year, int month, int day) {
        setPicker(year, month, day, 0, 0, 0);
    }

    void setPicker(int year, int month, int day, int hour, int minute, int second) {
        values[YEAR] = year;
        values[MONTH] = month + 1;
        values[DAY] = day;
        values[HOUR] = hour;
        values[MINUTE] = minute;
        values[SECOND] = second;
        refreshAll();
    }

    /** The chosen date and time, in dateFormat. */
    public String getTime() {
        return dateFormat.format(chosen().getTime());
    }

    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        refreshAll();
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        refreshAll();
    }

    /** Limits the choice to startDate..endDate; either may be null for no bound on that side. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        refreshAll();
    }

    /** Text after each column's numbers, e.g. "年"; null means none. */
    public void setLabels(String label_year, String label_month, String label_day,
                          String label_hours, String label_mins, String label_seconds) {
        String[] given = {label_year, label_month, label_day, label_hours, label_mins, label_seconds};
        for (int i = 0; i < labels.length; i++) {
            labels[i] = given[i] == null ? "" : given[i];
        }
        refreshAll();
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView column : columns) {
            column.setCyclic(cyclic);
        }
    }

    public void setLunarMode(boolean isLunarCalendar) {
    }

    public void setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                               int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
    }

    public void setItemsVisible(int itemsVisibleCount) {
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setDividerType(WheelView.DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setTextColorOut(int textColorOut) {
    }

    public void setTextColorCenter(int textColorCenter) {
    }

    public void isCenterLabel(boolean isCenterLabel) {
    }

    // ---- columns ----

    private void onColumnChosen(int which, int index) {
        values[which] = first(which) + index;
        fitDayAndRange();
        refreshAll();
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    /** Keeps the day within the month, then the whole choice within the range dates. */
    private void fitDayAndRange() {
        values[DAY] = Math.min(values[DAY], daysInMonth());
        Calendar time = chosen();
        Calendar bound = null;
        if (startDate != null && time.before(startDate)) {
            bound = startDate;
        } else if (endDate != null && time.after(endDate)) {
            bound = endDate;
        }
        if (bound != null) {
            values[YEAR] = bound.get(Calendar.YEAR);
            values[MONTH] = bound.get(Calendar.MONTH) + 1;
            values[DAY] = bound.get(Calendar.DAY_OF_MONTH);
            values[HOUR] = bound.get(Calendar.HOUR_OF_DAY);
            values[MINUTE] = bound.get(Calendar.MINUTE);
            values[SECOND] = bound.get(Calendar.SECOND);
        }
    }

    private Calendar chosen() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(values[YEAR], values[MONTH] - 1, Math.min(values[DAY], daysInMonth()),
                values[HOUR], values[MINUTE], values[SECOND]);
        return time;
    }

    private int daysInMonth() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(values[YEAR], values[MONTH] - 1, 1);
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int first(int which) {
        switch (which) {
            case YEAR:
                return startDate != null ? startDate.get(Calendar.YEAR) : startYear;
            case MONTH:
            case DAY:
                return 1;
            default:
                return 0;
        }
    }

    private int count(int which) {
        switch (which) {
            case YEAR:
                int last = endDate != null ? endDate.get(Calendar.YEAR) : endYear;
                return Math.max(0, last - first(YEAR) + 1);
            case MONTH:
                return 12;
            case DAY:
                return daysInMonth();
            case HOUR:
                return 24;
            default:
                return 60;
        }
    }

    private void refreshAll() {
        for (int i = 0; i < columns.length; i++) {
            columns[i].setAdapter(new NumberAdapter(first(i), count(i), labels[i]));
            columns[i].setCurrentItem(values[i] - first(i));
        }
    }

    /** The numbers first..first+count-1, each followed by the column's label. */
    private static class NumberAdapter implements WheelAdapter<String> {

        private final int first;
        private final int count;
        private final String label;

        NumberAdapter(int first, int count, String label) {
            this.first = first;
            this.count = count;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        public String getItem(int index) {
            return (first + index) + label;
        }
    }
}
