package com.garderio.jianhebao.ui.mall;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 *          JS通信接口
 */
public class AndroidInterfaceMall {
    @JavascriptInterface
    public void callAndroid(final String url) {

        LogUtils.i("weiburl  " + url);

        switch (url) {
            case "web_android_back":
                ActivityUtils.getTopActivity().finish();
                break;
            default:
                WebActivity.start(url);
                break;
        }
    }
}
