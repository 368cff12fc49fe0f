/*
 * A custom layout that shows blood oxygen: on each onCallData it sets the headline value and unit
 * text, shows the latest reading of getHealthdata as live data, and draws two line charts, one for
 * getHealthdata and one for getHealthdata2. Readings with an oxygen value of 0 are left out of the
 * charts, and each chart numbers its kept points from 0.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Device;

import java.util.ArrayList;
import java.util.List;

public class BloodoxygenView extends LinearLayout implements IHealthyDataListener {

    @BindView(R.id.chart_line)
    LineChart mChartLine;
    @BindView(R.id.chart_line1)
    LineChart mChartLine1;
    @BindView(R.id.tv_heart_rate)
    TextView mTvHeartRate;
    @BindView(R.id.tv_unit_heart_rete)
    TextView mTvUnitHeartRete;
    @BindView(R.id.tv_time_xygen)
    TextView mTvTimeXygen;

    private View mView;

    public BloodoxygenView(Context context) {
        super(context);
        initView();
    }

    public BloodoxygenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is inflated unattached, bound, then added, so the bound views sit inside
        // mView.
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_bloodoxygen, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);
    }

    @Override
    public void onCallData(@Nullable Device device) {
        // A null or empty device leaves the screen as it was.
        if (ObjectUtils.isEmpty(device)) {
            return;
        }
        ArrayList<Entry> entrys1 = new ArrayList<>();
        ArrayList<Entry> entrys2 = new ArrayList<>();
        List<String> labels1 = new ArrayList<>();
        List<String> labels2 = new ArrayList<>();
        mTvHeartRate.setText(device.getBloodoxygen());
        mTvUnitHeartRete.setText("血氧(%SpO2)");
        // The time text takes characters 11 to 15 of the last reading's time, which is HH:mm for a
        // yyyy-MM-dd HH:mm:ss layout; a shorter string throws.
        if (device.getHealthdata().size() > 0) {
            Device.HealthdataBean healthdataBean = device.getHealthdata().get(device.getHealthdata().size() - 1);
            mTvTimeXygen.setText("实时数据：血氧" + healthdataBean.getOxygen() + "(" + healthdataBean.getTime().substring(11, 16) + ")");
        }
        int maxIndex1 = 0;
        int maxIndex2 = 0;
        for (Device.HealthdataBean bean : device.getHealthdata()) {
            // A value that is not a whole number string throws NumberFormatException here.
            int oxygen = Integer.valueOf(bean.getOxygen());
            if (oxygen == 0) {
                continue;
            }
            labels1.add(bean.getTime().substring(11, 16));
            entrys1.add(new Entry(maxIndex1, oxygen));
            // Only kept readings advance the x position, so a list with values 97, 0 and 98 gives
            // points at x 0 and 1 with matching labels.
            maxIndex1++;
        }
        for (Device.HealthdataBean bean : device.getHealthdata2()) {
            int oxygen = Integer.valueOf(bean.getOxygen());
            if (oxygen == 0) {
                continue;
            }
            labels2.add(bean.getTime().substring(11, 16));
            entrys2.add(new Entry(maxIndex2, oxygen));
            maxIndex2++;
        }
        // Each chart gets a single series with an empty label.
        new ChartLine(mChartLine, labels1).setValues1("", entrys1).setChart(5, 100, 0).create();
        new ChartLine(mChartLine1, labels2).setValues2("", entrys2).setChart(5, 100, 0).create();
    }
}
