/*
 * A custom LinearLayout that inflates a heart-rate layout. When onCallData receives a Device, it
 * shows the latest pulse and draws two line charts. The first chart plots getHealthdata and the
 * second plots getHealthdata2, leaving out every reading whose pulse is zero. Chart setup is
 * handed to ChartLine, with the same settings for both charts.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.bean.Device;

import java.util.ArrayList;
import java.util.List;

public class HeartRateView extends LinearLayout implements IHealthyDataListener {
  @BindView(R.id.tv_time_heart_rate)
  TextView mTvTimeHeartRate;
  @BindView(R.id.tv_heart_rate)
  TextView mTvHeartRate;
  @BindView(R.id.chart_line)
  LineChart mChartLine;
  @BindView(R.id.chart_line1)
  LineChart mChartLine1;
  @BindView(R.id.tv_unit_heart_rete)
  TextView mTvUnitHeartRete;

  private View mView;

  public HeartRateView(Context context) {
    super(context);
    initView();
  }

  public HeartRateView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView();
  }

  /**
   * Inflates the layout without attaching it, binds the fields against the inflated root, then
   * adds it as a child. Binding before addView works because the lookups search mView directly.
   */
  private void initView() {
    mView = ((LayoutInflater) getContext()
      .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_heart_rate, this, false);
    ButterKnife.bind(this, mView);
    addView(mView);
  }

  @Override
  public void onCallData(Device device) {
    // An empty device leaves all views unchanged.
    if (ObjectUtils.isEmpty(device)) return;

    ArrayList<Entry> data1 = new ArrayList<>();
    ArrayList<Entry> data2 = new ArrayList<>();
    List<String> labels1 = new ArrayList<>();
    List<String> labels2 = new ArrayList<>();

    mTvUnitHeartRete.setText("心率(次/分)");

    // The last entry in getHealthdata is taken as the newest reading. Its time string is cut to
    // characters 11–15, so a time shorter than 16 characters throws.
    if (device.getHealthdata().size() > 0) {
      Device.HealthdataBean healthdataBean = device.getHealthdata()
        .get(device.getHealthdata()
          .size() - 1);
      mTvTimeHeartRate.setText("实时数据：心率" + healthdataBean.getPulse() + " (" + healthdataBean.getTime()
        .substring(11, 16) + ")");
      mTvHeartRate.setText(healthdataBean.getPulse());
    }

    // Indices advance only for kept readings, so x positions stay contiguous and label i matches
    // entry i. For example, pulses 70, 0, 75 give entries (0,70) and (1,75) with two labels.
    int maxIndex1 = 0, maxIndex2 = 0;
    for (Device.HealthdataBean healthdataBean : device.getHealthdata()) {
      int num = Integer.valueOf(healthdataBean.getPulse());
      if (num == 0) continue;
      labels1.add(healthdataBean.getTime()
        .substring(11, 16));
      data1.add(new Entry(maxIndex1++, num));
    }
    for (Device.HealthdataBean healthdataBean : device.getHealthdata2()) {
      int num = Integer.valueOf(healthdataBean.getPulse());
      if (num == 0) continue;
      labels2.add(healthdataBean.getTime()
        .substring(11, 16));
      data2.add(new Entry(maxIndex2++, num));
    }

    // Both charts get the same three parameters, passed unchanged to ChartLine.setChart.
    int gap = 5;
    float maxRange = 210;
    float spaceMax = 50;
    new ChartLine(mChartLine, labels1).setValues1("", data1)
      .setChart(gap, maxRange, spaceMax)
      .create();
    new ChartLine(mChartLine1, labels2).setValues1("", data2)
      .setChart(gap, maxRange, spaceMax)
      .create();
  }
}
