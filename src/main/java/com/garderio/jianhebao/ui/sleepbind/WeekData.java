/*
 * Shared singleton holding one Monday-first week computed from a timestamp, with a minimum of four
 * days in the first week. resetData sets the week number and the year that week belongs to.
 * startTime and endTime format that week's Monday and Sunday as "yyyy.MM.dd".
 */
package com.garderio.jianhebao.ui.sleepbind;

import com.garderio.jianhebao.utils.KTime;

import java.util.Calendar;

public class WeekData {

    private static WeekData instance;

    private int mWeekOfYear;
    private int mYear;
    private Calendar mCalendar;

    private long mLTime;


    /**
     * Created lazily on first call; synchronized so only one instance is ever built.
     */
    public synchronized static WeekData getInstance(){
        if (instance == null) {
            instance = new WeekData();
        }
        return instance;
    }

    private WeekData() {
        resetData(System.currentTimeMillis());
    }

    public int getWeekOfYear() {
        return mWeekOfYear;
    }

    public void resetData(long lTime) {
        mLTime = lTime;
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(lTime);
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday first and four minimum days, week numbering follows the ISO 8601 rule.
        mCalendar.setMinimalDaysInFirstWeek(4);

        mWeekOfYear = mCalendar.get(Calendar.WEEK_OF_YEAR);
        // the week's own year: week 1 may start in December, the last week may end in January
        int month = mCalendar.get(Calendar.MONTH);
        // Corrects the calendar year to the week's year: a late-December day in week 1 adds one,
        // and an early-January day in week 51 or later subtracts one.
        mYear = mCalendar.get(Calendar.YEAR) + (mWeekOfYear == 1 && month == Calendar.DECEMBER ? 1
                : mWeekOfYear > 50 && month == Calendar.JANUARY ? -1 : 0);
    }

    public long getLTime() {
        return mLTime;
    }

    public String startTime(){
        return startEndTime(Calendar.MONDAY);
    }

    public String endTime(){
        return startEndTime(Calendar.SUNDAY);
    }

    public String startEndTime(int dayOfWeek){
        // Moves the shared calendar to the requested weekday; getLTime still returns the timestamp
        // passed to resetData.
        mCalendar.setWeekDate(mYear,mWeekOfYear,dayOfWeek);
        return KTime.formatSTime(mCalendar.getTime().getTime(),"yyyy.MM.dd");
    }

}
