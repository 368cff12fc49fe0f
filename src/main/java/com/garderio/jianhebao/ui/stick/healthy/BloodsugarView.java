/*
 * A custom layout that shows blood sugar: on each onCallData it shows the latest reading of
 * getSugardata as the headline value and live text, then draws every nonzero reading as a bar in
 * one bar chart through ChartBar. Labels, bar entries and the ChartYBean list are filled in the
 * same loop, so their positions match.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.ui.thermometer.ChartYBean;
import com.garderio.jianhebao.ui.watchdevice.ChartBar;

import java.util.ArrayList;
import java.util.List;

public class BloodsugarView extends LinearLayout implements IHealthyDataListener {
    @BindView(R.id.chart_bar)
    BarChart mChartBar;
    @BindView(R.id.tv_heart_rate)
    TextView mTvHeartRate;
    @BindView(R.id.tv_unit_heart_rete)
    TextView mTvUnitHeartRete;
    @BindView(R.id.tv_time_sugar)
    TextView mTvTimeSugar;

    private View mView;


    public BloodsugarView(Context context) {
        super(context);
        initView();
    }

    public BloodsugarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated unattached, bound, then added, so the bound views live inside mView.
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_bloodsugar, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);
    }

    @Override
    public void onCallData(@Nullable Device device) {
        // Nothing changes for a null or empty device.
        if (ObjectUtils.isEmpty(device)) {
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<ChartYBean> chartYBeans = new ArrayList<>();
        mTvUnitHeartRete.setText("血糖(mmol/L)");
        // The headline uses the last reading before any zero filtering, so a last reading of 0 is
        // still shown here. The time cut to characters 11 to 15 gives HH:mm for a yyyy-MM-dd
        // HH:mm:ss layout.
        if (device.getSugardata().size() > 0) {
            Device.Sugardata sugardata = device.getSugardata().get(device.getSugardata().size() - 1);
            mTvTimeSugar.setText("实时数据：血糖" + sugardata.getSugar() + "(" + sugardata.getTime().substring(11, 16) + ")");
            mTvHeartRate.setText(sugardata.getSugar());
        }
        CollectionUtils.filter(device.getSugardata(), item -> Float.valueOf(item.getSugar()) != 0);
        int maxIndex = 0;
        for (Device.Sugardata sugardata : device.getSugardata()) {
            // Parsing as a float means "0" and "0.0" are both skipped; a non-numeric value throws
            // NumberFormatException.
            float sugar = Float.valueOf(sugardata.getSugar());
            if (sugar == 0) {
                continue;
            }
            labels.add(sugardata.getTime().substring(11, 16));
            // The reading is kept as its original string alongside the bar, at the same position
            // as its label and entry.
            chartYBeans.add(new ChartYBean(sugardata.getSugar()));
            // Each bar is a stacked entry of the reading and a zero segment, placed at the next
            // free x position. For example, readings 5.6, 0 and 6.1 give bars at x 0 and 1.
            entries.add(new BarEntry(maxIndex, new float[]{sugar, 0}));
            maxIndex++;
        }

        new ChartBar(mChartBar, labels, entries, chartYBeans)
                .setAuto(true)
                .create();
    }
}
