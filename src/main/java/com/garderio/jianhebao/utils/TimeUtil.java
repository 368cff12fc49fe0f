/*
 * Converts between epoch milliseconds and text in a caller-given pattern, building a new
 * SimpleDateFormat on every call.
 */
package com.garderio.jianhebao.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

public class TimeUtil {
    /**
     * The pattern carries the date plus hours and minutes in 24-hour form.
     */
    public static final String FORMAT_TIME_Y_M_D = "yyyy-MM-dd HH:mm";

    public static String formatSTime(long time, String pattern) {
        return TimeUtils.millis2String(time, new SimpleDateFormat(pattern));
    }

    public static long formatLTime(String time, String pattern) {
        return TimeUtils.string2Millis(time, new SimpleDateFormat(pattern));
    }

}
