/*
 * Converts time strings between two date patterns, turns minute counts into hour-and-minute text,
 * and wraps millisecond-to-text conversions. Each method builds its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package com.garderio.jianhebao.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class KTime {


    /**
     * inPatter:2021-01-04T05:33:45.000+0000
     * outPatter:yyyy-MM-dd
     */
    public static String stTimeString(String time, String inPatter, String outPatter) {

        // Null or empty input returns null, and so does text that inPatter cannot parse, instead
        // of throwing.
        if (time == null || time.isEmpty()) {
            return null;
        }

        DateFormat format = new SimpleDateFormat(outPatter);
        DateFormat inf = new SimpleDateFormat(inPatter);
        try {
            return format.format(inf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 得到某个月的天数
     */
    public static synchronized int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Uses the calendar's actual maximum for that month, so a date in April gives 30 and a
        // date in February gives 28 or 29 depending on the year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 将分钟 转化成 时分
     */
    public static String hourOrMin(String min){
        // Throws NumberFormatException for text that is not a whole number.
        return hourOrMin(Integer.valueOf(min));
    }

    public static String hourOrMin(int min){
        // Integer division and remainder split the count, so 135 becomes 2 and 15, giving "2时15分".
        return min/60 +"时"+min%60+"分";
    }


    public static String formatSTime(Long time, String pattern) {
        return TimeUtils.millis2String(time, new SimpleDateFormat(pattern));
    }

    public static long formatLTime(String time, String pattern) {
        return TimeUtils.string2Millis(time, new SimpleDateFormat(pattern));
    }



}
