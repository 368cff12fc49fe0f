/*
 * Shows a year-only NumberPicker in an AlertDialog and reports the chosen year back as
 * milliseconds. dialogTime stores the start time and listener on a new instance. onCreateDialog
 * builds the picker from them, and on OK it replaces the start time's year and passes the result
 * to the listener.
 */
package com.garderio.jianhebao.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;

import java.util.Calendar;

/**
 * Year picker; every caller asks for Type.YEAR and reads only the year of the time it gets back.
 */
public class TimePickerDialog extends DialogFragment {

    private long mMillis;
    private OnDateSetListener mListener;

    public static TimePickerDialog dialogTime(Type type, long millis, OnDateSetListener listener) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mMillis = millis;
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This Calendar is captured by the OK lambda, so the result keeps every field of the start
        // time except the year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mMillis);
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(2000);
        // The upper bound is read when the dialog is built, so the current year is always the last
        // choice.
        picker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        picker.setValue(calendar.get(Calendar.YEAR));
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择年份")
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // Month, day and time of day carry over. The default lenient Calendar moves a
                    // 29 February start into March when a non-leap year is picked.
                    calendar.set(Calendar.YEAR, picker.getValue());
                    mListener.onDateSet(this, calendar.getTimeInMillis());
                })
                .create();
    }
}
