/*
 * Pairs a phone string with a headerIconData string. Both are set by the constructor and exposed
 * through getters and setters.
 */
package com.garderio.jianhebao.network.bean;

public class ReqHeaderIcon {
    private String phone;
    private String headerIconData;

    public ReqHeaderIcon(String phone, String headerIconData) {
        this.phone = phone;
        this.headerIconData = headerIconData;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeaderIconData() {
        return headerIconData;
    }

    public void setHeaderIconData(String headerIconData) {
        this.headerIconData = headerIconData;
    }
}
