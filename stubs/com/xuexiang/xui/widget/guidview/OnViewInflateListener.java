// Stand-in for com.xuexiang.xui (XUI, not served): told when the guide's custom layout is inflated.
package com.xuexiang.xui.widget.guidview;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
