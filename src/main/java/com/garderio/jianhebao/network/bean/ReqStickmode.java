package com.garderio.jianhebao.network.bean;

/**
 * Stick run mode for a device.
 */
public class ReqStickmode {

    private String deviceid;
    private String runmodel;

    public ReqStickmode(String deviceid, String runmodel) {
        this.deviceid = deviceid;
        this.runmodel = runmodel;
    }
}
