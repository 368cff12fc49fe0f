/*
 * Request to set a clientphone string for the device named by deviceid and productor, with getters
 * and setters for all three.
 */
package com.garderio.jianhebao.network.bean;

public class ReqUpdateclientphone {

    private String deviceid;
    private String productor;
    private String clientphone;

    /**
     * The order is deviceid, productor, clientphone, which matches ReqDevicedatamonth and reverses
     * the first pair of ReqDevicedata.
     */
    public ReqUpdateclientphone(String deviceid, String productor, String clientphone) {
        this.deviceid = deviceid;
        this.productor = productor;
        this.clientphone = clientphone;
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

    public String getClientphone() {
        return clientphone;
    }

    public void setClientphone(String clientphone) {
        this.clientphone = clientphone;
    }
}
