// Stand-in for com.haibin:calendarview (not served): a working month calendar, only the members the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

/**
 * A week bar over a six-row month grid. The grid is drawn by the MonthView subclass whose class
 * name the layout gives in the attribute month_view (a string).
 */
public class CalendarView extends LinearLayout {
    private final MonthView mMonthView;
    private final Calendar mToday = new Calendar();
    private int mYear;
    private int mMonth;
    Map<String, Calendar> mSchemes = Collections.emptyMap();
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthView = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthView = attrs.getAttributeValue(i);
            }
        }
        mMonthView = newMonthView(context, monthView);
        mMonthView.mParent = this;
        LinearLayout weekBar = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setTextSize(12);
            tv.setTextColor(0xFF999999);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 8, 0, 8);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday.setYear(now.get(java.util.Calendar.YEAR));
        mToday.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        mToday.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        show(mToday.getYear(), mToday.getMonth(), mToday.getDay());
    }

    private static MonthView newMonthView(Context context, String className) {
        try {
            return (MonthView) Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className, e);
        }
    }

    /** Fills the grid with the weeks covering year-month (Sunday first) and selects the given day. */
    private void show(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        mMonthView.mItems.clear();
        for (int i = 0; i < 42; i++) {
            Calendar d = new Calendar();
            d.setYear(c.get(java.util.Calendar.YEAR));
            d.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            d.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            d.setCurrentMonth(d.getMonth() == month);
            d.setCurrentDay(d.equals(mToday));
            if (d.isCurrentMonth() && d.getDay() == day) {
                mMonthView.mSelected = d;
            }
            mMonthView.mItems.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    /** Shows another month with the given day selected (0: today in today's month, else the 1st); reports it as not clicked. */
    private void moveTo(int year, int month, int day) {
        int oldYear = mYear;
        year += Math.floorDiv(month - 1, 12);
        month = Math.floorMod(month - 1, 12) + 1;
        if (day == 0) {
            day = year == mToday.getYear() && month == mToday.getMonth() ? mToday.getDay() : 1;
        }
        show(year, month, day);
        if (year != oldYear && mYearListener != null) {
            mYearListener.onYearChange(year);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mMonthView.mSelected, false);
        }
    }

    void onDayTapped(Calendar calendar) {
        if (!calendar.isCurrentMonth()) {
            moveTo(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            return;
        }
        mMonthView.mSelected = calendar;
        mMonthView.invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public void scrollToPre() {
        moveTo(mYear, mMonth - 1, 0);
    }

    public void scrollToNext() {
        moveTo(mYear, mMonth + 1, 0);
    }

    /** Shows the same month of the given year. */
    public void scrollToYear(int year, boolean smoothScroll) {
        // smoothScroll is ignored, so the month changes at once, while the library animates the
        // scroll of its month pager when it is true.
        moveTo(year, mMonth, 0);
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        mMonthView.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public interface OnCalendarSelectListener {
        /**
         * Nothing in this stub calls onCalendarOutOfRange, because it keeps no minimum or maximum
         * date; the library calls it when a date outside its range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
