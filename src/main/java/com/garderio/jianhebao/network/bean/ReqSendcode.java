package com.garderio.jianhebao.network.bean;

/**
 * Asks for an SMS code for phone.
 */
public class ReqSendcode {

    private String phone;

    public ReqSendcode(String phone) {
        this.phone = phone;
    }
}
