/*
 * Starts WeChat login by sending an auth request tagged with a fresh random state, after checking
 * that WeChat is installed. The state is kept in the package-visible sLoginState so that
 * WXEntryActivity can match it and clear it when the response arrives. A new login call overwrites
 * any state that is still pending.
 */
package com.garderio.jianhebao.wxapi;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;

/**
 * 微信登录
 */

public class WxLoginUtils {
    private static IWXAPI mWxApi;
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Package-private so the entry activity in this package can read it and null it.
     */
    static String sLoginState;

    /**
     * 调起微信登录
     */
    public static void wxLogin(Context context) {
        mWxApi = WXAPIFactory.createWXAPI(context, WeChatConstans.APP_ID, true);
        mWxApi.registerApp(WeChatConstans.APP_ID);
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtils.showLong("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5e94\u7528");
            // Returns before a new state is made, so any earlier pending state is left unchanged.
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        sLoginState = newState();
        req.state = sLoginState;
        mWxApi.sendReq(req);
    }

    private static String newState() {
        // 16 random bytes become 32 lowercase hex characters; b & 0xff turns byte -1 into 255, so
        // it formats as "ff" instead of a negative value.
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
