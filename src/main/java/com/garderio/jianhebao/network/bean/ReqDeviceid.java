package com.garderio.jianhebao.network.bean;

/**
 * Yearly status query for a device.
 */
public class ReqDeviceid {

    private String deviceid;
    private String year;

    public ReqDeviceid(String deviceid, String year) {
        this.deviceid = deviceid;
        this.year = year;
    }
}
