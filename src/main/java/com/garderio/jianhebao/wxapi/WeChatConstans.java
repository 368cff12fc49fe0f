/*
 * Holds the WeChat app id used by login and the entry activity.
 */
package com.garderio.jianhebao.wxapi;

public class WeChatConstans {
    /**
     * 微信
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_APPSecret = "YOUR_WECHAT_APP_SECRET";
}
