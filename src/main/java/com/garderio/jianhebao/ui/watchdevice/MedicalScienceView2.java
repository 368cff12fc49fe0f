/*
 * Renders a device's health readings as four charts: pulse, blood oxygen and the
 * systolic/diastolic pair as line charts, and blood sugar as a bar chart. The constructors inflate
 * and bind the layout. Later, onCallData walks the device's healthdata list once per measure,
 * drops zero readings and hands each series with its time labels to ChartLine or ChartBar. Each
 * call builds fresh entry lists, and the view keeps no data between calls besides the bound chart
 * views.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.ui.stick.healthy.ChartLine;
import com.garderio.jianhebao.ui.stick.healthy.IHealthyDataListener;
import com.garderio.jianhebao.ui.thermometer.ChartYBean;

import java.util.ArrayList;
import java.util.List;

public class MedicalScienceView2 extends LinearLayout implements IHealthyDataListener {


    @BindView(R.id.chart_line3)
    LineChart mChartLine3;
    @BindView(R.id.chart_line2)
    LineChart mChartLine2;
    @BindView(R.id.chart_line)
    LineChart mChartLine;
    @BindView(R.id.chart_sleep_monitor)
    BarChart mChartSleepMonitor;
    private View mView;

    public MedicalScienceView2(Context context) {
        super(context);
        initView();
    }

    public MedicalScienceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    /**
     * Inflates without attaching, binds the chart fields by searching mView rather than this, then
     * adds mView as a child, so binding can safely come before addView.
     */
    private void initView() {
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_medical_science2, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);
    }

    @Override
    public void onCallData(Device device) {
        // A null or empty device returns at once and leaves the charts as they were.
        if (ObjectUtils.isEmpty(device)) {
            return;
        }

        //脉率
        ArrayList<Entry> pulseData = new ArrayList<>();
        ArrayList<Entry> oxygenData = new ArrayList<>();
        ArrayList<Entry> sbpData = new ArrayList<>();
        ArrayList<Entry> dbpData = new ArrayList<>();
        ArrayList<BarEntry> valuesBar = new ArrayList<>();

        List<String> pulseTimes = new ArrayList<>();
        List<String> oxygenTimes = new ArrayList<>();
        List<String> pressureTimes = new ArrayList<>();
        List<String> sugarTimes = new ArrayList<>();
        List<ChartYBean> sugarValues = new ArrayList<>();

        // Each measure has its own x counter, reset before every loop, so x runs 0,1,2,... over
        // kept readings only and stays in step with its label list. For example, pulses
        // "0","72","80" give entries (0,72) and (1,80) with two labels.
        int index = 0;
        for (Device.HealthdataBean bean : device.getHealthdata()) {
            // Readings arrive as strings and are parsed here; a non-numeric value throws
            // NumberFormatException and aborts the whole callback, leaving every chart undrawn.
            final int p = Integer.valueOf(bean.getPulse());
            if (p == 0) {
                continue;
            }
            // Uses characters 11 to 15 of the time string as the axis label, which for a
            // yyyy-MM-dd HH:mm:ss timestamp is HH:mm; a string shorter than 16 characters throws.
            pulseTimes.add(bean.getTime().substring(11, 16));
            pulseData.add(new Entry(index, p));
            index++;
        }
        index = 0;
        for (Device.HealthdataBean bean : device.getHealthdata()) {
            final int p = Integer.valueOf(bean.getOxygen());
            if (p == 0) {
                continue;
            }
            oxygenTimes.add(bean.getTime().substring(11, 16));
            oxygenData.add(new Entry(index, p));
            index++;
        }
        index = 0;
        for (Device.HealthdataBean bean : device.getHealthdata()) {
            final int sbp = Integer.valueOf(bean.getSbp());
            final int dbp = Integer.valueOf(bean.getDbp());
            // A pair is dropped when either side is zero, so systolic and diastolic entries always
            // share the same x and the one pressureTimes label list.
            if (sbp == 0 || dbp == 0) {
                continue;
            }
            pressureTimes.add(bean.getTime().substring(11, 16));
            sbpData.add(new Entry(index, sbp));
            dbpData.add(new Entry(index, dbp));
            index++;
        }
        index = 0;
        for (Device.HealthdataBean bean : device.getHealthdata()) {
            // Sugar is parsed as a float, so a fractional reading such as "5.6" is kept and only
            // an exact zero is skipped.
            final float p = Float.valueOf(bean.getSugar());
            if (p == 0) {
                continue;
            }
            sugarTimes.add(bean.getTime().substring(11, 16));
            // The raw sugar string goes into ChartYBean next to a one-element stacked BarEntry, so
            // sugarTimes, sugarValues and valuesBar have equal length and line up by index.
            sugarValues.add(new ChartYBean(bean.getSugar()));
            valuesBar.add(new BarEntry(index, new float[]{p}));
            index++;
        }
        // Pulse and oxygen each draw one unlabelled series; the pressure chart draws two labelled
        // series over the shared pressureTimes axis.
        new ChartLine(mChartLine, pulseTimes).setValues1("", pulseData).create();
        new ChartLine(mChartLine2, oxygenTimes).setValues1("", oxygenData).create();
        new ChartLine(mChartLine3, pressureTimes).setValues1("收缩压", sbpData).setValues2("舒张压", dbpData).create();

        new ChartBar(mChartSleepMonitor, sugarTimes, valuesBar, sugarValues).setChartBar(4, 12f, 0.0f).create();

    }


}
