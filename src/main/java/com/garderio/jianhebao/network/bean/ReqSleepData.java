/*
 * Request for a device, named by deviceid and productor, that carries both a week and a month
 * string, each with a getter and setter.
 */
package com.garderio.jianhebao.network.bean;

public class ReqSleepData {


    private String deviceid;
    private String productor;
    private String week;
    private String month;

    /**
     * Takes deviceid, productor, week and month in that order. With four strings in a row, any
     * swap compiles, so each call must match this order.
     */
    public ReqSleepData(String deviceid, String productor, String week, String month) {
        this.deviceid = deviceid;
        this.productor = productor;
        this.week = week;
        this.month = month;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getProductor() {
        return productor;
    }

    public void setProductor(String productor) {
        this.productor = productor;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
