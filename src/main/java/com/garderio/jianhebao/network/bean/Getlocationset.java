/*
 * Holds a location setting as two strings, powermode and ltime. Both are set by the constructor
 * and can be changed through setters.
 */
package com.garderio.jianhebao.network.bean;

public class Getlocationset {
    private String powermode;
    private String ltime;

    /**
     * Takes powermode first, while ReqLocationset takes ltime first.
     */
    public Getlocationset(String powermode, String ltime) {
        this.powermode = powermode;
        this.ltime = ltime;
    }

    public String getPowermode() {
        return powermode;
    }

    public void setPowermode(String powermode) {
        this.powermode = powermode;
    }

    public String getLtime() {
        return ltime;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }
}
