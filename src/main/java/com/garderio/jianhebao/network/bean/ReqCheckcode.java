package com.garderio.jianhebao.network.bean;

/**
 * Checks an SMS code sent to phone.
 */
public class ReqCheckcode {

    private String phone;
    private String code;

    public ReqCheckcode(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
