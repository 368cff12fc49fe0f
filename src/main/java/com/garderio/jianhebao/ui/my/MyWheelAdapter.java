/*
 * Supplies the rows of a wheel view: each position becomes a centred TextView showing the string
 * at that position. bindView reuses convertView when it is already a TextView and otherwise
 * creates a new one from the stored context.
 */
package com.garderio.jianhebao.ui.my;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * One centred text row per hour or minute of the alarm wheels.
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public MyWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getItem(position));
        return textView;
    }
}
