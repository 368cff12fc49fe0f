/*
 * Bridge whose callAndroid, invoked from page JavaScript, opens WebHeadActivity with the given
 * string.
 */
package com.garderio.jianhebao.ui.stick;

import android.webkit.JavascriptInterface;

import com.garderio.jianhebao.ui.WebHeadActivity;

public class AndroidInterface {

    @JavascriptInterface
    public void callAndroid(final String msg) {
        WebHeadActivity.start(msg,"健康咨讯",true);
    }

}
