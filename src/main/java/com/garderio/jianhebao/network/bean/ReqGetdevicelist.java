package com.garderio.jianhebao.network.bean;

/**
 * Device list query for the account.
 */
public class ReqGetdevicelist {

    private String member;
    private String phone;

    public ReqGetdevicelist(String member, String phone) {
        this.member = member;
        this.phone = phone;
    }
}
