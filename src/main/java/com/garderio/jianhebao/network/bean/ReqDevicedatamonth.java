/*
 * Request naming a device by deviceid and productor plus a month string, with getters and setters
 * for all three.
 */
package com.garderio.jianhebao.network.bean;

public class ReqDevicedatamonth {

    private String deviceid;
    private String productor;
    private String month;

    /**
     * Takes deviceid before productor, the reverse of ReqDevicedata's constructor. Swapping the
     * two still compiles but sends the wrong values.
     */
    public ReqDevicedatamonth(String deviceid, String productor, String month) {
        this.deviceid = deviceid;
        this.productor = productor;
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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
