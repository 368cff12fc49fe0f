package com.garderio.jianhebao.network.bean;

/**
 * Password reset with an SMS code; arguments in the order ForgetPassActivity passes them.
 */
public class ReqCodepassword {

    private String phone;
    private String password;
    private String code;

    public ReqCodepassword(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }
}
