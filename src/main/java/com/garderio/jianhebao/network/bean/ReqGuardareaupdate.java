/*
 * Request to update guard areas for one device: productor, deviceid, a status string defaulting to
 * "1", and a list of Guardarea.GuarddataBean entries.
 */
package com.garderio.jianhebao.network.bean;

import java.util.List;

public class ReqGuardareaupdate {

    private String productor;
    private String deviceid;
    private String status = "1";

    public String getProductor() {
        return productor;
    }

    public void setProductor(String productor) {
        this.productor = productor;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up in this request. Status keeps its default "1" unless setStatus is called.
     */
    public ReqGuardareaupdate(String productor, String deviceid, List<Guardarea.GuarddataBean> guarddata) {
        this.productor = productor;
        this.deviceid = deviceid;
        this.guarddata = guarddata;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private List<Guardarea.GuarddataBean> guarddata;


    public List<Guardarea.GuarddataBean> getGuarddata() {
        return guarddata;
    }

    public void setGuarddata(List<Guardarea.GuarddataBean> guarddata) {
        this.guarddata = guarddata;
    }

}
