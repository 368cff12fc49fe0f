package com.garderio.jianhebao.ui.thermometer;

/**
 * Marker text of one bar: a raw value, or the sleep and deep-sleep minutes.
 */
public class ChartYBean {

    private String value;
    private int sleeptime;
    private int deeptime;

    public ChartYBean(String value) {
        this.value = value;
    }

    public ChartYBean(int sleeptime, int deeptime) {
        this.sleeptime = sleeptime;
        this.deeptime = deeptime;
    }

    public String getValue() {
        return value;
    }

    public int getSleeptime() {
        return sleeptime;
    }

    public int getDeeptime() {
        return deeptime;
    }
}
