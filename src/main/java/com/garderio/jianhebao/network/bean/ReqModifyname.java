package com.garderio.jianhebao.network.bean;

/**
 * Name change for the account behind phone.
 */
public class ReqModifyname {

    private String phone;
    private String name;
    private String nickname;

    public ReqModifyname(String phone, String name, String nickname) {
        this.phone = phone;
        this.name = name;
        this.nickname = nickname;
    }
}
