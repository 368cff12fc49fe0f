package com.garderio.jianhebao.network.bean;

/**
 * Reply of updateversion: update "1" when a newer version exists.
 */
public class Updateversion {

    private String update;
    private String details;

    public String getUpdate() {
        return update;
    }

    public String getDetails() {
        return details;
    }
}
