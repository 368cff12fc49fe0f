/*
 * Marks days on a calendar view with colours from a device's yearly status data. getYear fetches
 * the whole year once and caches it. It then picks the requested month's entry and turns each
 * dated status into a coloured scheme Calendar, keyed for setSchemeDate. The setSchemeDate
 * overloads redraw marks from the cache or from a given month entry without a request, so they
 * show nothing until getYear has succeeded.
 */
package com.garderio.jianhebao.ui.watchdevice;

import com.blankj.utilcode.util.ObjectUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.garderio.jianhebao.network.NetDataManager;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.bean.Getyear;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CalendarData {
    CalendarView mCalendarViewHealthyInfo;
    private Getyear mGetyears;


    public CalendarData(CalendarView calendarViewHealthyInfo) {
        mCalendarViewHealthyInfo = calendarViewHealthyInfo;
    }

    /**
     * The year request ignores errors, so on failure the cache keeps its previous year and nothing
     * is redrawn.
     */
    public void getYear(String month, String year) {
        if (ObjectUtils.isEmpty(NetDataManager.getDevice())) {
            return;
        }
        ReqPost.getyearFun(ParaManager.getyear(NetDataManager.getDevice().getDeviceid(), year))
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(getyear -> {
                    mGetyears = getyear;
                    mCalendarViewHealthyInfo.setSchemeDate(calendarMap(monthStatus(month)));

                }, throwable -> {
                });
    }

    public void setSchemeDate(String month) {

        mCalendarViewHealthyInfo.setSchemeDate(calendarMap(monthStatus(month)));
    }

    public void setSchemeDate(Getyear.YearstatusBean yearstatusBean) {

        mCalendarViewHealthyInfo.setSchemeDate(calendarMap(yearstatusBean));
    }

    /**
     * Returns the cached month whose months string equals month exactly, or an empty bean when
     * nothing is cached or nothing matches; this gives calendarMap an empty map instead of null.
     */
    private Getyear.YearstatusBean monthStatus(String month) {
        Getyear.YearstatusBean yearstatusBean = new Getyear.YearstatusBean();
        if (ObjectUtils.isNotEmpty(mGetyears)) {
            for (Getyear.YearstatusBean monthBean : mGetyears.getYearstatus()) {
                if (monthBean.getMonths().equals(month)) {
                    return monthBean;
                }
            }
        }
        return yearstatusBean;
    }

    /**
     * Keys each mark by the Calendar's string form, so two statuses for the same date leave only
     * the later one in the map.
     */
    private Map<String, Calendar> calendarMap(Getyear.YearstatusBean yearstatusBean) {
        Map<String, Calendar> map = new HashMap<>();
        if (ObjectUtils.isNotEmpty(yearstatusBean.getStatuslist())) {
            for (Getyear.YearstatusBean.StatuslistBean date : yearstatusBean.getStatuslist()) {
                // DateDay parses the date and maps the status string to the scheme colour.
                Calendar schemeCalendar = getSchemeCalendar(new DateDay(date.getDate(), date.getStatus()));
                map.put(schemeCalendar.toString(), schemeCalendar);
            }
        }
        return map;
    }

    private Calendar getSchemeCalendar(DateDay date) {
        return getSchemeCalendar(date.getYear(), date.getMonth(), date.getDay(), date.getDateColor());
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }
}
