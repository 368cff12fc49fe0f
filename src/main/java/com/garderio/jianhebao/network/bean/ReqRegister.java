/*
 * Holds the six registration values, set once by the constructor, with no getters or setters.
 */
package com.garderio.jianhebao.network.bean;

/**
 * Registration; arguments in the order RegisterActivity passes them.
 */
public class ReqRegister {

    private String phone;
    private String member;
    private String openid;
    private String name;
    private String code;
    private String password;

    /**
     * All six parameters are Strings, so swapping two at a call site compiles silently.
     */
    public ReqRegister(String phone, String member, String openid, String name, String code, String password) {
        this.phone = phone;
        this.member = member;
        this.openid = openid;
        this.name = name;
        this.code = code;
        this.password = password;
    }
}
