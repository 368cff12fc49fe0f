/*
 * Request with phone, oldpassword and password, all set by the constructor.
 */
package com.garderio.jianhebao.network.bean;

public class ReqModifypassword {
    private String phone;
    private String oldpassword;
    private String password;

    public ReqModifypassword(String phone, String oldpassword, String password) {
        this.phone = phone;
        this.oldpassword = oldpassword;
        this.password = password;
    }

    /**
     * getCode and setCode read and write oldpassword, and getMember and setMember below read and
     * write phone. Only getPassword and setPassword match their field's name.
     */
    public String getCode() {
        return oldpassword;
    }

    public void setCode(String code) {
        this.oldpassword = code;
    }

    public String getMember() {
        return phone;
    }

    public void setMember(String member) {
        this.phone = member;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
