/*
 * Account record with five text fields, of which only phone has a getter. name, nickname, age and
 * openid are only written, so they matter only where the object is serialized.
 */
package com.garderio.jianhebao.network.bean;

/**
 * The logged-in account, stored in SP by ParaManager.
 */
public class LoginData {

    private String phone;
    private String name;
    private String nickname;
    private String age;
    private String openid;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
