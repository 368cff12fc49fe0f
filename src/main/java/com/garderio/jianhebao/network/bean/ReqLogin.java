package com.garderio.jianhebao.network.bean;

/**
 * Login (phone + password, or a WeChat openid in code); getperson sends the two-argument form.
 */
public class ReqLogin {

    private String phone;
    private String password;
    private String code;

    public ReqLogin(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }

    public ReqLogin(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
