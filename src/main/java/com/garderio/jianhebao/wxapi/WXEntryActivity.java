/*
 * Receives WeChat's callbacks for login and share requests in a short-lived screen, handing each
 * launching intent to the SDK, which then calls onReq or onResp. For a successful login response
 * it compares the returned state with the one WxLoginUtils stored before sending the request,
 * clears that stored state, and posts the auth code on the event bus only when they match. Every
 * login or share response closes the activity without a transition animation.
 */
package com.garderio.jianhebao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.config.BusCons;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Compared with resp.getType() to send a response to the login branch or the share branch;
     * responses of any other type are ignored and leave the activity open.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private IWXAPI api;

    @Override
    public int bindLayout() {
        return R.layout.activity_wx_entry;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The API object must be created and registered before handleIntent, and onNewIntent
        // reuses it for later callbacks.
        api = WXAPIFactory.createWXAPI(this, WeChatConstans.APP_ID, true);
        api.registerApp(WeChatConstans.APP_ID);

        api.handleIntent(getIntent(), this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, so closing this pass-through
        // screen is not visible.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current when the existing activity is reused for a new callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        LogUtils.i("\u5fae\u4fe1\u767b\u5f5511 onReq  " + req.openId + "  ");
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.i("\u5fae\u4fe1\u767b\u5f55  " + resp.getType());
        if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
            //登录回调
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    /**
                     * 用户换取access_token的code，仅在ErrCode为0时有效
                     */
                    SendAuth.Resp response = (SendAuth.Resp) resp;
                    // The state is read and cleared in one step so it can match only one response.
                    // For example, if sLoginState is "ab12…" and response.state is "ab12…", the
                    // event is posted; a replayed response then finds null and posts nothing.
                    String expectedState = WxLoginUtils.sLoginState;
                    WxLoginUtils.sLoginState = null;
                    if (expectedState != null && expectedState.equals(response.state)) {
                        // Subscribers to BUS_WE_CHAT_AUTH receive the one-time code, which is
                        // valid only for the ERR_OK case.
                        BusUtils.post(BusCons.BUS_WE_CHAT_AUTH, new WeiXin(RETURN_MSG_TYPE_LOGIN, resp.errCode, response.code));
                    }
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } else if (resp.getType() == RETURN_MSG_TYPE_SHARE) {
            //分享回调
            switch (resp.errCode) {
                // Each share outcome shows a toast and then closes the activity; unknown codes
                // close it silently.
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showLong("\u5206\u4eab\u6210\u529f");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showLong("\u7528\u6237\u53d6\u6d88\u5206\u4eab");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    ToastUtils.showLong("\u7528\u6237\u62d2\u7edd\u5206\u4eab");
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(Bundle bundle) {

    }
}
