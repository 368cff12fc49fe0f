package com.garderio.jianhebao.network.bean;

/**
 * Query keyed by the account's phone only.
 */
public class ReqCollection {

    private String phone;

    public ReqCollection(String phone) {
        this.phone = phone;
    }
}
