/*
 * A listener view that shows, on each onCallData, the device's temperature rounded to one decimal,
 * plus a line repeating that value with the device's updatetime. An empty device or an empty
 * temperature leaves the previous text as it was.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Device;

/**
 * Shows the device's latest body temperature and when it was taken.
 */
public class TemperatureView extends LinearLayout implements IHealthyDataListener {

    private TextView mTvTemperature;
    private TextView mTvTimeTemperature;

    public TemperatureView(Context context) {
        super(context);
        inflate(context, R.layout.view_temperature, this);
        mTvTemperature = findViewById(R.id.tv_temperature);
        mTvTimeTemperature = findViewById(R.id.tv_time_temperature);
    }

    @Override
    public void onCallData(Device device) {
        if (ObjectUtils.isEmpty(device) || StringUtils.isEmpty(device.getTemperature())) return;
        // For example, "36" shows as 36.0. A non-numeric string makes Float.valueOf throw
        // NumberFormatException.
        String temperature = NumberUtils.format(Float.valueOf(device.getTemperature()), 1);
        mTvTemperature.setText(temperature);
        mTvTimeTemperature.setText("实时数据：体温" + temperature + "℃ (" + device.getUpdatetime() + ")");
    }
}
