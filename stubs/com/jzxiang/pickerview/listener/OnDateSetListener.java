// Stand-in for com.jzxiang.pickerview (not served): the listener type of TimePickerConfig.mCallBack, never called by the app.
package com.jzxiang.pickerview.listener;

public interface OnDateSetListener {
}
