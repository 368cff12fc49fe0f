/*
 * Shares a web page link to WeChat as a message with a title, a description and a thumbnail, sent
 * either to a friend chat or to the timeline. Unlike login, it builds an API object for the appId
 * passed in and does not register it. If WeChat is missing, it shows a toast and returns without
 * sending. The entry activity's share branch handles the reply.
 */
package com.garderio.jianhebao.wxapi;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */

public class WxShareUtils {

    /**
     * 网页分享
     *
     * @param isSession   区别分享到朋友圈还是微信好友   true为好友   false为朋友圈
     * @param title       分享标题
     * @param description 分享描叙
     * @param bitmap      分享图片
     */
    public static void shareWeb(boolean isSession, String appId, String url, String title, String description, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(App.getApplication(), appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1");
            return;
        }
        WXWebpageObject mWXWebpageObject = new WXWebpageObject();
        mWXWebpageObject.webpageUrl = url;
        WXMediaMessage mWXMediaMessage = new WXMediaMessage(mWXWebpageObject);
        mWXMediaMessage.title = title;
        mWXMediaMessage.description = description;
        // The given bitmap becomes the message thumbnail.
        mWXMediaMessage.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // This labels the request; the entry activity routes replies by response type, not by this
        // string.
        req.transaction = "webpage";
        req.message = mWXMediaMessage;
        // true sends the page to a friend chat; false posts it to the timeline.
        if (isSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }
}
