// Stand-in for com.xuexiang.xui (XUI, not served): gets the chosen option indexes; returning true keeps the picker open.
package com.xuexiang.xui.widget.picker.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
