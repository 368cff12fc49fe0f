// Stand-in for com.xuexiang.xui (XUI, not served): the guide's focus shape, only the constant the app uses.
package com.xuexiang.xui.widget.guidview;

public enum FocusShape {
    CIRCLE
}
