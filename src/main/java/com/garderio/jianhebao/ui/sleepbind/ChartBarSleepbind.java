/*
 * Configures an MPAndroidChart bar chart from x labels, bar entries and per-point y data, then
 * loads one bar data set into it. The caller passes the data to the constructor, may call setAuto
 * or setChartBar, and finally calls create(), which reads every setting at that moment. If the
 * chart already holds a data set, its entries are swapped in place; otherwise a new set is built.
 * Both y axes are hidden, and the x labels and the tap marker look up mXDatas by entry index.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Fill;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.thermometer.ChartBarMarkerView;
import com.garderio.jianhebao.ui.thermometer.ChartYBean;

import java.util.ArrayList;
import java.util.List;

public class ChartBarSleepbind {

    private BarChart mBarChart;
    private List<String> mXDatas;
    private ArrayList<BarEntry> mValues = new ArrayList<>();
    private List<ChartYBean> mYDatas;
    /**
     * Fixed left-axis range and label count, applied only while isAuto is false.
     */
    private float mAxisMaximum = 100f; //Y 轴的最大值
    private float mAxisMinimum = 50f; //Y 轴的最小值
    private int mLabelCount = 5; //Y 轴要绘制的标签数量
    private String mAxisTextColor = "#999999";

    //是否自动计算 Y 轴范围
    private boolean isAuto = false;

    public ChartBarSleepbind(BarChart barChart, List<String> xDatas, ArrayList<BarEntry> values, List<ChartYBean> yDatas) {
        mBarChart = barChart;
        mXDatas = xDatas;
        mValues = values;
        mYDatas = yDatas;
    }

    /**
     * When true, initChart skips the fixed minimum, maximum and label count, so the chart fits the
     * axis to the data.
     */
    public ChartBarSleepbind setAuto(boolean auto) {
        isAuto = auto;
        return this;
    }

    public ChartBarSleepbind setChartBar(int labelCount, float axisMaximum, float axisMinimum) {
        mLabelCount = labelCount;
        mAxisMaximum = axisMaximum;
        mAxisMinimum = axisMinimum;
        return this;
    }

    /**
     * Settings take effect only here, so setters must be called before it.
     */
    public void create(){
        initChart();
    }

    private void initChart() {

        mBarChart.getDescription().setEnabled(false);

        mBarChart.setMaxVisibleValueCount(20);

        // scaling can now only be done on x- and y-axis separately
        mBarChart.setPinchZoom(false);

        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(false);
        mBarChart.setHighlightFullBarEnabled(false);

        // Minimum zoom is label count over 12, so about 12 bars fit on screen: 24 labels give a 2x
        // zoom with half the bars visible.
        mBarChart.setScaleMinima(mXDatas.size() / 12f, 1f);

        YAxis leftAxis = mBarChart.getAxisLeft();
        // Hidden, but the range set below still applies, since the chart scales bars against the
        // left axis.
        leftAxis.setEnabled(false);

        if (!isAuto) {
            leftAxis.setAxisMinimum(mAxisMinimum);
            leftAxis.setAxisMaximum(mAxisMaximum);

            leftAxis.setLabelCount(mLabelCount);
        }
        leftAxis.setTextColor(Color.parseColor(mAxisTextColor));
        leftAxis.setTextSize(11f);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);


        // 初始化x轴attributes
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setTextColor(ColorUtils.getColor(R.color.app_bg));
        xAxis.setAxisLineColor(ColorUtils.getColor(R.color.app_bg));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(3);

        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x value to its label by index, wrapping with modulo: with 7 labels,
                // value 9 shows label 2, and an empty list shows nothing.
                if (!mXDatas.isEmpty()) {
                    return mXDatas.get((int) value % mXDatas.size());
                } else {
                    return "";
                }
            }
        };
        xAxis.setValueFormatter(formatter);

        ChartBarMarkerView mv = new ChartBarMarkerView(mBarChart.getContext(), R.layout.view_custom_marker,  mBarChart, mXDatas, mYDatas);

        mBarChart.setMarker(mv);


        Legend l = mBarChart.getLegend();
        l.setEnabled(false);

        int startColor = ColorUtils.getColor(R.color.app_blue);
        int endColor   = ColorUtils.getColor(R.color.color_info_status2);
        ArrayList<Fill> fillList = new ArrayList<>();
        fillList.add(new Fill(startColor, endColor));

        // Reusing the existing set keeps its styling; only its entries are replaced, and both the
        // data and the chart are told to recompute.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(mValues);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        }else {
                BarDataSet set1 = new BarDataSet(mValues,"");
                set1.setColors(getColors());

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);

                BarData data = new BarData(dataSets);
                // Each value is printed with one decimal and no suffix.
                data.setValueFormatter(new StackedValueFormatter(false, "", 1));
                data.setValueTextColor(Color.WHITE);
                // Bars take half of each x unit, leaving equal gaps between neighbours.
                data.setBarWidth(0.5f);

                mBarChart.setData(data);
        }
        // Pads the x range by half a bar so the first and last bars are not cut off.
        mBarChart.setFitBars(true);
        mBarChart.invalidate();
    }

    private int[] getColors() {
        return new int[]{
                ColorTemplate.rgb("#5781E7")};
    }
}
