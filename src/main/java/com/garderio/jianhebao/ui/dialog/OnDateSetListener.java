package com.garderio.jianhebao.ui.dialog;

/**
 * 选择时间回调
 */
public interface OnDateSetListener {
    /**
     *当选择时间的时候调用此方法
     * @param timer 相应的view
     * @param millseconds 选择的时间总毫秒数
     */
    void onDateSet(TimePickerDialog timer, long millseconds);
}
