/*
 * Carries the phone, message id and isread action code of one message update, set once by the
 * constructor.
 */
package com.garderio.jianhebao.network.bean;

/**
 * Message update: isread "1" read, "2" clear all, "3" delete.
 */
public class ReqUpdatemessage {

    private String phone;
    private String msgid;
    private String isread;

    public ReqUpdatemessage(String phone, String msgid, String isread) {
        this.phone = phone;
        this.msgid = msgid;
        this.isread = isread;
    }
}
