package com.garderio.jianhebao.network.bean;

/**
 * Update check for the installed version name.
 */
public class ReqUpdateversion {

    private String version;

    public ReqUpdateversion(String version) {
        this.version = version;
    }
}
