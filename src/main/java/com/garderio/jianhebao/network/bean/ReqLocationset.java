/*
 * Request to change a location setting. Productor and deviceid name the device, ltime and
 * powermode carry the values, and all four have getters and setters.
 */
package com.garderio.jianhebao.network.bean;

public class ReqLocationset {

    private String productor;
    private String deviceid;
    private String ltime;
    private String powermode;

    /**
     * Takes ltime before powermode, the opposite of Getlocationset's constructor. Both are
     * strings, so the compiler does not catch a swap.
     */
    public ReqLocationset(String productor, String deviceid, String ltime, String powermode) {
        this.productor = productor;
        this.deviceid = deviceid;
        this.ltime = ltime;
        this.powermode = powermode;
    }

    public String getProductor() {
        return productor;
    }

    public void setProductor(String productor) {
        this.productor = productor;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getLtime() {
        return ltime;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    public String getPowermode() {
        return powermode;
    }

    public void setPowermode(String powermode) {
        this.powermode = powermode;
    }
}
