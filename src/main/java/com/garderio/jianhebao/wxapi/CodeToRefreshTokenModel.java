package com.garderio.jianhebao.wxapi;

/**
 * WeChat access_token reply; only the openid is read.
 */
public class CodeToRefreshTokenModel {

    private String openid;

    public String getOpenid() {
        return openid;
    }
}
