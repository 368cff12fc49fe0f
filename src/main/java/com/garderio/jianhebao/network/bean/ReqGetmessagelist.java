/*
 * Carries the member, phone and type of one message-list query, set once by the constructor and
 * never changed.
 */
package com.garderio.jianhebao.network.bean;

/**
 * Message list query for the account.
 */
public class ReqGetmessagelist {

    private String member;
    private String phone;
    private String type;

    public ReqGetmessagelist(String member, String phone, String type) {
        this.member = member;
        this.phone = phone;
        this.type = type;
    }
}
