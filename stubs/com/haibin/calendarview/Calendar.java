// Stand-in for com.haibin:calendarview (not served): the day bean, only the members the app calls.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

public class Calendar {
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] TENS = {"初", "十", "廿", "三"};

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private boolean currentMonth;
    private boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /** Chinese lunar day (初一 … 三十), or the lunar month name on its first day. */
    public String getLunar() {
        // The library keeps this text in a field that it fills while laying out the month; this
        // stub works it out again on every call with ICU's ChineseCalendar.
        ChineseCalendar cc = new ChineseCalendar();
        cc.clear();
        java.util.Calendar g = java.util.Calendar.getInstance();
        g.clear();
        g.set(year, month - 1, day);
        cc.setTimeInMillis(g.getTimeInMillis());
        int d = cc.get(ChineseCalendar.DAY_OF_MONTH);
        if (d == 1) {
            int m = cc.get(ChineseCalendar.MONTH) + 1;
            return (m == 1 ? "正" : m < 11 ? DIGITS[m - 1] : "十" + DIGITS[m - 11]) + "月";
        }
        return d % 10 == 0 ? (d == 10 ? "初十" : d == 20 ? "二十" : "三十") : TENS[d / 10] + DIGITS[d % 10 - 1];
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
                && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
