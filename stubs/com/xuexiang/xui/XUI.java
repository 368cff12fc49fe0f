// Stand-in for com.xuexiang.xui (XUI, not served): keeps the application for the XUI helpers.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public class XUI {
    private static Application sContext;

    public static void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        if (sContext == null) throw new IllegalStateException("XUI.init(Application) has not been called");
        return sContext;
    }
}
