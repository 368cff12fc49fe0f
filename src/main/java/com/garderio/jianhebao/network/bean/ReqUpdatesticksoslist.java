package com.garderio.jianhebao.network.bean;

import java.util.List;

/**
 * Replaces the SOS list of a device; deviceid comes first.
 */
public class ReqUpdatesticksoslist {

    private String deviceid;
    private String productor;
    private List<Sos> soslist;

    public ReqUpdatesticksoslist(String deviceid, String productor, List<Sos> soslist) {
        this.deviceid = deviceid;
        this.productor = productor;
        this.soslist = soslist;
    }
}
