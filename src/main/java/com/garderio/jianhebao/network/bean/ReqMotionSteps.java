/*
 * Wraps a single imei string set by the constructor, with no accessors.
 */
package com.garderio.jianhebao.network.bean;

public class ReqMotionSteps {


    private String imei;

    public ReqMotionSteps(String imei) {
        this.imei = imei;
    }
}
