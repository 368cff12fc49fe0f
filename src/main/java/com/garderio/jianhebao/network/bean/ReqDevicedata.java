/*
 * Request with productor, deviceid and day, set only through its constructors; it has no getters
 * or setters.
 */
package com.garderio.jianhebao.network.bean;

public class ReqDevicedata {

    private String productor;
    private String deviceid;
    private String day;

    public ReqDevicedata(String productor, String deviceid, String day) {
        this.productor = productor;
        this.deviceid = deviceid;
        this.day = day;
    }

    /**
     * Leaves day null. ReqLocationlist always uses the three-argument form instead.
     */
    public ReqDevicedata(String productor, String deviceid) {
        this.productor = productor;
        this.deviceid = deviceid;
    }

}
