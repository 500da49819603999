package com.dralefen.salesman.views.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralefen.salesman.views.calendar.entity.CalendarState;
import com.dralefen.salesman.views.calendar.entity.CheckModel;
import com.dralefen.salesman.views.calendar.entity.DateChangeBehavior;
import com.dralefen.salesman.views.calendar.interfaces.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Calendar that shows either a month (up to six week rows) or only the week of the selected day,
 * weeks starting on Sunday. One day is always selected, today at the start. A tap on a day, a page
 * turn (toLastPager / toNextPager: a month or a week, by state) and jumpDate all move the selection,
 * and each change is reported to the OnCalendarChangedListener. The first report, with today, comes
 * once the calendar is on screen and has a listener. Subclasses draw the day cells.
 */
public abstract class BaseCalendar extends LinearLayout {

    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final LinearLayout[] mRows = new LinearLayout[ROWS];
    private final TextView[][] mCells = new TextView[ROWS][7];

    private CalendarState mCalendarState = CalendarState.WEEK;
    private CheckModel mCheckModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private LocalDate mSelectedDate = new LocalDate();
    private OnCalendarChangedListener mOnCalendarChangedListener;
    private boolean mInitialReported;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = (int) (40 * context.getResources().getDisplayMetrics().density);

        LinearLayout titles = new LinearLayout(context);
        for (String title : WEEK_TITLES) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titles.addView(titleView, new LayoutParams(0, cellHeight, 1));
        }
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                select((LocalDate) v.getTag(), DateChangeBehavior.CLICK);
            }
        };
        for (int row = 0; row < ROWS; row++) {
            mRows[row] = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(dayClick);
                mCells[row][column] = cell;
                mRows[row].addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(mRows[row], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        render();
    }

    /**
     * Styles one day cell.
     *
     * @param inPage   false for the days of the neighbouring months shown in a month page
     * @param selected the selected day
     * @param today    today's date
     */
    protected abstract void drawDay(TextView cell, LocalDate date, boolean inPage, boolean selected, boolean today);

    public void setCheckMode(CheckModel checkModel) {
        mCheckModel = checkModel;
        render();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        mOnCalendarChangedListener = onCalendarChangedListener;
        if (isAttachedToWindow()) {
            reportInitial();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportInitial();
    }

    public CalendarState getCalendarState() {
        return mCalendarState;
    }

    public void toMonth() {
        mCalendarState = CalendarState.MONTH;
        render();
    }

    public void toWeek() {
        mCalendarState = CalendarState.WEEK;
        render();
    }

    /**
     * The previous month in month state, the previous week in week state. The same day of the month
     * (or weekday) is selected on the new page; a day past the end of a shorter month becomes its
     * last day.
     */
    public void toLastPager() {
        if (mCalendarState == CalendarState.MONTH) {
            select(mSelectedDate.minusMonths(1), DateChangeBehavior.PAGE);
        } else {
            select(mSelectedDate.minusWeeks(1), DateChangeBehavior.PAGE);
        }
    }

    public void toNextPager() {
        if (mCalendarState == CalendarState.MONTH) {
            select(mSelectedDate.plusMonths(1), DateChangeBehavior.PAGE);
        } else {
            select(mSelectedDate.plusWeeks(1), DateChangeBehavior.PAGE);
        }
    }

    /**
     * Takes "yyyy-MM-dd", or "yyyy-MM" for the first day of that month.
     */
    public void jumpDate(String formatDate) {
        select(LocalDate.parse(formatDate), DateChangeBehavior.API);
    }

    private void reportInitial() {
        if (!mInitialReported && mOnCalendarChangedListener != null) {
            mInitialReported = true;
            report(DateChangeBehavior.INITIALIZE);
        }
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        mSelectedDate = date;
        render();
        report(behavior);
    }

    private void report(DateChangeBehavior behavior) {
        if (mOnCalendarChangedListener != null) {
            mOnCalendarChangedListener.onCalendarChange(this, mSelectedDate.getYear(),
                    mSelectedDate.getMonthOfYear(), mSelectedDate, behavior);
        }
    }

    /**
     * Sunday of the week that holds the given day. Joda numbers Monday 1 to Sunday 7.
     */
    private static LocalDate weekStart(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    private void render() {
        LocalDate today = new LocalDate();
        LocalDate first;
        int rows;
        if (mCalendarState == CalendarState.MONTH) {
            LocalDate monthStart = mSelectedDate.withDayOfMonth(1);
            first = weekStart(monthStart);
            int days = monthStart.dayOfMonth().getMaximumValue();
            int offset = monthStart.getDayOfWeek() % 7;
            rows = (offset + days + 6) / 7;
        } else {
            first = weekStart(mSelectedDate);
            rows = 1;
        }
        for (int row = 0; row < ROWS; row++) {
            mRows[row].setVisibility(row < rows ? View.VISIBLE : View.GONE);
            if (row >= rows) {
                continue;
            }
            for (int column = 0; column < 7; column++) {
                LocalDate date = first.plusDays(row * 7 + column);
                TextView cell = mCells[row][column];
                cell.setTag(date);
                cell.setText(String.valueOf(date.getDayOfMonth()));
                boolean inPage = mCalendarState == CalendarState.WEEK
                        || date.getMonthOfYear() == mSelectedDate.getMonthOfYear();
                drawDay(cell, date, inPage, date.equals(mSelectedDate), date.equals(today));
            }
        }
    }
}
