// Stand-in for com.xuexiang.xui (XUI, not served): dp to px, only the member the app calls.
package com.xuexiang.xui.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
