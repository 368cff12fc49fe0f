/*
 * Declares a callback that hands one SleepDevicedata object to onCallData.
 */
package com.garderio.jianhebao.ui.sleepbind;

import com.garderio.jianhebao.network.bean.SleepDevicedata;

public interface ISleepbindDataListener {
    void onCallData(SleepDevicedata dataBean);
}
