package com.garderio.jianhebao.network.bean;

/**
 * Listen number for a device; arguments in the order StickFragment passes them.
 */
public class ReqMonitor {

    private String deviceid;
    private String phone;
    private String productor;

    public ReqMonitor(String deviceid, String phone, String productor) {
        this.deviceid = deviceid;
        this.phone = phone;
        this.productor = productor;
    }
}
