/*
 * A custom layout that inflates the blood pressure screen and, on each onCallData, fills its texts
 * and two line charts from a Device. The latest reading of getHealthdata sets the live text. Each
 * of the two reading lists, getHealthdata and getHealthdata2, is turned into paired systolic and
 * diastolic series with time labels and drawn by ChartLine on its own chart.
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
import java.util.function.Predicate;

public class BloodPressureView extends LinearLayout implements IHealthyDataListener {

    @BindView(R.id.chart_line)
    LineChart mChartLine;
    @BindView(R.id.chart_line1)
    LineChart mChartLine1;
    @BindView(R.id.tv_low_blood_pressure)
    TextView mTvLowBloodPressure;
    @BindView(R.id.tv_high_blood_pressure)
    TextView mTvHighBloodPressure;
    @BindView(R.id.tv_time_pressure)
    TextView mTvTimePressure;

    private View mView;
    private Predicate mPredicate;

    public BloodPressureView(Context context) {
        super(context);
        initView();
    }

    public BloodPressureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated without attaching (the false argument), then bound and added by hand, so the
        // bound views live inside mView, one level below this layout.
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_blood_pressure, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);
    }

    @Override
    public void onCallData(@Nullable Device device) {
        // A null device or one that ObjectUtils treats as empty leaves the views unchanged.
        if (ObjectUtils.isEmpty(device)) {
            return;
        }
        ArrayList<Entry> entrySbp1 = new ArrayList<>();
        ArrayList<Entry> entryDbp1 = new ArrayList<>();
        ArrayList<Entry> entrySbp2 = new ArrayList<>();
        ArrayList<Entry> entryDbp2 = new ArrayList<>();
        List<String> labels1 = new ArrayList<>();
        List<String> labels2 = new ArrayList<>();
        mTvHighBloodPressure.setText(device.getSystolic());
        mTvLowBloodPressure.setText(device.getDilatation());
        // Only the last reading is shown as live data. Its time is cut to characters 11 to 15, so
        // a time laid out as yyyy-MM-dd HH:mm:ss gives HH:mm, and a shorter string throws
        // StringIndexOutOfBoundsException.
        if (device.getHealthdata().size() > 0) {
            Device.HealthdataBean healthdataBean = device.getHealthdata().get(device.getHealthdata().size() - 1);
            mTvTimePressure.setText("实时数据：" + healthdataBean.getSbp() + "/" + healthdataBean.getDbp() + "(" + healthdataBean.getTime().substring(11, 16) + ")");
        }
        int maxIndex1 = 0;
        int maxIndex2 = 0;
        // Readings where either value is 0 are skipped
        for (Device.HealthdataBean bean : device.getHealthdata()) {
            // Integer.valueOf throws NumberFormatException if a value is not a whole number
            // string.
            int sbp = Integer.valueOf(bean.getSbp());
            int dbp = Integer.valueOf(bean.getDbp());
            if (sbp == 0 || dbp == 0) {
                continue;
            }
            labels1.add(bean.getTime().substring(11, 16));
            entrySbp1.add(new Entry(maxIndex1, sbp));
            entryDbp1.add(new Entry(maxIndex1, dbp));
            // The x position grows only for kept readings, so the points stay contiguous and line
            // up with labels1. For example, readings 120/80, 0/0 and 118/76 give points at x 0 and
            // 1, labelled with the first and third times.
            maxIndex1++;
        }
        // The same filtering runs on the second list with its own counter, so the two charts
        // number their points on their own.
        for (Device.HealthdataBean bean : device.getHealthdata2()) {
            int sbp = Integer.valueOf(bean.getSbp());
            int dbp = Integer.valueOf(bean.getDbp());
            if (sbp == 0 || dbp == 0) {
                continue;
            }
            labels2.add(bean.getTime().substring(11, 16));
            entrySbp2.add(new Entry(maxIndex2, sbp));
            entryDbp2.add(new Entry(maxIndex2, dbp));
            maxIndex2++;
        }
        new ChartLine(mChartLine, labels1)
                .setValues1("收缩压", entrySbp1).setValues2("舒张压", entryDbp1)
                .setChart(5, 200, 0).create();
        new ChartLine(mChartLine1, labels2)
                .setValues1("收缩压", entrySbp2).setValues2("舒张压", entryDbp2)
                .setChart(5, 200, 0).create();

    }
}
