/*
 * Draws a single-colour bar chart from prepared entries, x labels and marker data. The caller sets
 * options with the chaining setters and then calls create, which styles the axes, installs the
 * label formatter and marker, and either reuses the chart's existing data set or builds a new one.
 * The fixed y range of 50 to 100 with 5 labels is used unless setAuto(true) or setChartBar changes
 * it.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.thermometer.ChartBarMarkerView;
import com.garderio.jianhebao.ui.thermometer.ChartYBean;

import java.util.ArrayList;
import java.util.List;

public class ChartBar {
    private ArrayList<BarEntry> mValues   = new ArrayList<>();
    private BarChart            mBarChart;
    /**
     * Labels are looked up by x value, so entry i should have its label at index i.
     */
    private List<String>        mXDatas;                                     // 标签
    private List<ChartYBean>    mYDatas;
    private float               mAxisMaximum = 100;
    private float               mAxisMinimum = 50;
    private int                 mLabelCount  = 5;
    private String              mAxisTextColor = "#999999";
    /**
     * When true, the y axis keeps the range the chart computes and the fixed minimum, maximum and
     * label count are ignored.
     */
    private boolean isAuto = false;

    public ChartBar(BarChart barChart, List<String> xData, ArrayList<BarEntry> values, List<ChartYBean> yDatas) {
        mBarChart = barChart;
        mXDatas = xData;
        mValues = values;
        mYDatas = yDatas;
    }

    public ChartBar setAuto(boolean auto) {
        isAuto = auto;
        return this;
    }

    /**
     * Has no effect on the axis while auto mode is on.
     */
    public ChartBar setChartBar(int labelCount, float axisMaximum, float axisMinimum) {
        mLabelCount = labelCount;
        mAxisMaximum = axisMaximum;
        mAxisMinimum = axisMinimum;
        return this;
    }

    /**
     * Options must be set before this call, because initChart reads the fields only once.
     */
    public void create() {
        initChart();
    }

    private void initChart() {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setMaxVisibleValueCount(20);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(false);
        mBarChart.setHighlightFullBarEnabled(false);
        // Sets the minimum horizontal zoom to the label count divided by 12, so about twelve bars
        // fit across; with 24 labels the minimum scale is 2.
        mBarChart.setScaleMinima((float) mXDatas.size() / 12, 1f);


        YAxis leftAxis = mBarChart.getAxisLeft();
        if (!isAuto) {
            leftAxis.setAxisMinimum(mAxisMinimum);
            leftAxis.setAxisMaximum(mAxisMaximum);
            leftAxis.setLabelCount(mLabelCount);
        }
        leftAxis.setTextColor(Color.parseColor(mAxisTextColor));
        leftAxis.setTextSize(11f);
        mBarChart.getAxisRight().setEnabled(false);


        final XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(3);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String temp = "";
                if (!mXDatas.isEmpty()) {
                    // Casting to int and taking the remainder wraps the index; with 7 labels, x
                    // value 9 shows label 2.
                    temp = mXDatas.get((int) value % mXDatas.size());
                }
                return temp;
            }
        });

        ChartBarMarkerView mv = new ChartBarMarkerView(mBarChart.getContext(),
                R.layout.view_custom_marker,
                mBarChart,
                mXDatas,
                mYDatas);
        mBarChart.setMarker(mv);
        mBarChart.getLegend().setEnabled(false);
        // When the chart already holds data, only the first data set's values are replaced, and
        // the earlier colour, formatter and bar width stay in effect.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set.setValues(mValues);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(mValues, "");
            set.setColors(getColors());
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            // One decimal place with no suffix, showing each value rather than the whole stack.
            data.setValueFormatter(new StackedValueFormatter(false, "", 1));
            data.setValueTextColor(Color.WHITE);
            data.setBarWidth(0.5f);
            mBarChart.setData(data);
        }
        // Fit bars pads the x range by half a bar width, so the 0.5-wide bars at both ends are not
        // cut off.
        mBarChart.setFitBars(true);
        mBarChart.invalidate();
    }

    private int[] getColors() {
        // have as many colors as stack-values per entry
        int[] colors = new int[1];
        // A single colour matches one value per entry; a stacked entry would need one colour per
        // stack value.
        colors[0] = ColorTemplate.rgb("#5781E7");
        return colors;
    }
}
