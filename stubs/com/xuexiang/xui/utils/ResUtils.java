// Stand-in for com.xuexiang.xui (XUI, not served): the application's resources, only the member the app calls.
package com.xuexiang.xui.utils;

import android.content.res.Resources;

import com.xuexiang.xui.XUI;

public class ResUtils {

    public static Resources getResources() {
        return XUI.getContext().getResources();
    }
}
