/*
 * Request naming a device by deviceid and productor plus a week string, with getters and setters
 * for all three.
 */
package com.garderio.jianhebao.network.bean;

public class ReqDevicedataweek {


    private String deviceid;
    private String productor;
    private String week;

    /**
     * Takes deviceid before productor, the reverse of ReqDevicedata's constructor. Swapping the
     * two still compiles but sends the wrong values.
     */
    public ReqDevicedataweek(String deviceid, String productor, String week) {
        this.deviceid = deviceid;
        this.productor = productor;
        this.week = week;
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
}
