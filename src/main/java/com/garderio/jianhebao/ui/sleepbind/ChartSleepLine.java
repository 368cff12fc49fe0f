/*
 * Shows up to two sleep series as lines on an MPAndroidChart line chart. The caller hands over the
 * chart and x labels, sets each series with its legend name, may change the y range or axis text
 * colour, and then calls create(). create() clears whatever the chart held and sets up the legend,
 * axes, label formatter and tap marker. chartData() then builds a data set for each non-empty
 * series and scrolls to the right end. The legend appears only when the first series has a name.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.stick.ChartMarkerView;

import java.util.ArrayList;
import java.util.List;

//睡眠

public class ChartSleepLine {

    private LineChart mChartLine;
    private List<String> mXDatas;
    private float mAxisMaximum = 100f; //Y 轴的最大值
    private float mAxisMinimum = 0f; //Y 轴的最小值
    private int mLabelCount = 5; //Y 轴要绘制的标签数量
    private String mAxisTextColor = "#f7f7f7";

    /**
     * Series entries and their legend names; a null or empty list leaves that line out.
     */
    private ArrayList<Entry> mValues1;
    private ArrayList<Entry> mValues2;
    private String mLineName1;
    private String mLineName2;

    /**
     * Rebuilt on every chartData call, holding zero, one or two sets.
     */
    private ArrayList<ILineDataSet> mDataSets;

    public ChartSleepLine(LineChart chartLine, List<String> xDatas) {
        mChartLine = chartLine;
        mXDatas = xDatas;
    }

    //设置数据
    public ChartSleepLine setValues1(String lineName, ArrayList<Entry> values1){
        mLineName1 = lineName;
        mValues1 = values1;
        return this;
    }

    //设置数据
    public ChartSleepLine setValues2(String lineName, ArrayList<Entry> values2){
        mLineName2 = lineName;
        mValues2 = values2;
        return this;
    }

    public ChartSleepLine setChartSleep(int labelCount, float axisMaximum, float axisMinimum){
        mLabelCount = labelCount;
        mAxisMaximum = axisMaximum;
        mAxisMinimum = axisMinimum;
        return this;
    }

    public ChartSleepLine setAxisTextColor(String axisColor) {
        mAxisTextColor = axisColor;
        return this;
    }

    public void create(){
        initChart();
    }

    private void initChart() {
        // Removing child views and clearing old data lets create() run again on the same chart
        // without stacking results.
        mChartLine.removeAllViews();
        mChartLine.clear();
        // no description text
        mChartLine.getDescription().setEnabled(false);
        // enable / disable grid background
        mChartLine.setDrawGridBackground(false);

        // About 12 labels fit per screen: 36 labels give a 3x minimum zoom.
        mChartLine.setScaleMinima(mXDatas.size() / 12f, 1f);

        Legend l = mChartLine.getLegend();

        l.setXEntrySpace(50f);
        l.setYEntrySpace(100f);
        l.setWordWrapEnabled(true);

        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setDrawInside(false);

        // Only the first name is checked, so a second series shown alone gets no legend.
        if (StringUtils.isEmpty(mLineName1)) {
            l.setEnabled(false);
        }

        YAxis leftAxis = mChartLine.getAxisLeft();

        leftAxis.setAxisMinimum(mAxisMinimum);
        leftAxis.setAxisMaximum(mAxisMaximum);

        leftAxis.setLabelCount(mLabelCount);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(Color.parseColor("#B7DCD2"));
        leftAxis.setTextColor(Color.parseColor(mAxisTextColor));
        leftAxis.setTextSize(14f);

        YAxis rightAxis = mChartLine.getAxisRight();
        rightAxis.setEnabled(false);

        //x轴
        XAxis xAxis = mChartLine.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Starting half a unit before zero keeps the first point off the left edge, and a
        // granularity of 1 keeps labels on whole indices, which the formatter relies on.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5);

        xAxis.setAxisLineColor(ColorUtils.getColor(R.color.color_3d3d3d));
        xAxis.setTextColor(ColorUtils.getColor(R.color.color_3d3d3d));

        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Indexes into the labels, wrapping with modulo: with 5 labels, value 7 maps to
                // label 2, and an empty list gives blank labels.
                if (!mXDatas.isEmpty()) {
                    return mXDatas.get((int) value % mXDatas.size());
                } else {
                    return "";
                }
            }
        };
        xAxis.setValueFormatter(formatter);

        ChartMarkerView mv = new ChartMarkerView(mChartLine.getContext(),
                R.layout.view_custom_marker, mChartLine, mXDatas);
        mChartLine.setMarker(mv);
        mChartLine.invalidate();

        chartData();

    }

    private void chartData(){
        mDataSets = new ArrayList<>();

        // isNotEmpty is false for both null and empty lists, so missing series are skipped; with
        // neither present, the chart gets data holding no sets.
        if (ObjectUtils.isNotEmpty(mValues1)) {
            int color = Color.parseColor("#12AEFF");
            LineDataSet set1 = new LineDataSet(mValues1, mLineName1);

            //线性颜色 圆点颜色 填充色值 一样
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setColor(color);
            set1.setCircleColor(color);
            set1.setFillColor(color);
            set1.setDrawValues(false);
            set1.setLineWidth(2f);
            set1.setCircleRadius(2f);

            mDataSets.add(set1);
        }

        if (ObjectUtils.isNotEmpty(mValues2)) {
            int color = Color.parseColor("#F29B76");
            LineDataSet set2 = new LineDataSet(mValues2, mLineName2);

            set2.setColor(color);
            set2.setCircleColor(color);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);

            mDataSets.add(set2);
        }

        // create a data object with the data sets
        LineData data = new LineData(mDataSets);


        // set data
        mChartLine.setData(data);
        // Scrolls to an x equal to the total entry count across all sets: one series of 30 points
        // at indices 0 to 29 moves to 30, landing at the right end.
        mChartLine.moveViewToX(data.getEntryCount());

        // let the chart know it's data has changed
        mChartLine.invalidate();
    }

}
