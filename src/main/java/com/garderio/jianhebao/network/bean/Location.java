package com.garderio.jianhebao.network.bean;

/**
 * One position fix of a device; latitude and longitude are decimal strings.
 */
public class Location {

    private String latitude;
    private String longitude;
    private String time;
    private String address;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }
}
