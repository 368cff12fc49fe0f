/*
 * Request with the current phone, a code and newphone, set only by its constructor; it has no
 * accessors.
 */
package com.garderio.jianhebao.network.bean;

public class ReqModifyphone {

    private String phone;
    private String code;
    private String newphone;

    public ReqModifyphone(String phone, String code, String newphone) {
        this.phone = phone;
        this.code = code;
        this.newphone = newphone;
    }
}
