/*
 * A PickerConfig subclass that adds a public OnDateSetListener field.
 */
package com.garderio.jianhebao.ui.dialog;

import com.jzxiang.pickerview.config.PickerConfig;

public class TimePickerConfig extends PickerConfig {
    public OnDateSetListener mCallBack;
}
