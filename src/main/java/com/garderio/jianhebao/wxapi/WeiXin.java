package com.garderio.jianhebao.wxapi;

/**
 * WeChat callback result posted on the bus: type 1 is a login carrying the auth code.
 */
public class WeiXin {

    private int type;
    private int errCode;
    private String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
