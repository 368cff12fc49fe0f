/*
 * Holds one day as milliseconds together with a status string, and gives the calendar code its
 * date parts and a colour. The string constructor parses a yyyy-MM-dd date. The year, month and
 * day getters format the time in the default time zone with a fresh SimpleDateFormat and parse the
 * result as an int, logging each value on the way.
 */
package com.garderio.jianhebao.ui.watchdevice;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

public class DateDay {
  private String mStage="0";
  private long mTime;

  public DateDay(long time, String stage) {
    mTime = time;
    mStage=stage;
  }

  public DateDay(String time, String stage) {
    this(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")),stage);
  }

  /**
   * Status strings outside the listed cases, such as "4", fall through and return 0; a null status
   * throws NullPointerException from the string switch.
   */
  public int getDateColor() {
    int color = 0;
    switch (mStage) {
      case "0":
        color = 0xFF89C997;
        break;
      case "1":
        color = 0xFF28CCA4;
        break;
      case "2":
        color = 0xfffbb256;
        break;
      case "3":
        color = 0xfff95e44;
        break;
      case "5":
        color = 0xff0ce5a1;
        break;
      case "6":
        color = 0xffff0000;
        break;
      case "7":
        color = 0xffffd800;
        break;
      case "8":
        color = 0xff91ff00;
        break;
      case "9":
        color = 0xff009dff;
        break;
    }
    return color;
  }

  public int getYear() {
    return formatTime("yyyy");
  }

  /**
   * Parsing the formatted text drops the leading zero, so 2020-03-05 gives month 3 and day 5.
   */
  public int getMonth() {
    return formatTime("MM");
  }

  public int getDay() {
    return formatTime("dd");
  }

  public String getDate() {

    // Returns text rather than an int, so 2020-03-05 gives "20200305".
    return formatStrTime("yyyyMMdd");
  }

  private int formatTime(String pattern) {
    // Formats the time twice, once for the log and once for the value.
    LogUtils.i("shijianshijian  "+pattern+"   "+formatStrTime(pattern));
    return Integer.parseInt(formatStrTime(pattern));
  }

  private String formatStrTime(String pattern) {
    return TimeUtils.millis2String(mTime, new SimpleDateFormat(pattern));
  }
}
