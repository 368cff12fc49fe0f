/*
 * Configures an MPAndroidChart LineChart and fills it with up to two line series. Callers build it
 * with the chart and the x-axis labels, chain the setters to choose the series, the Y range and
 * integer display, and then call create. create styles the chart, legend and axes in initChart,
 * which then builds the data in chartData. The x label list is shared by the axis formatter and
 * the marker view. The isInt flag controls both the marker and the point-label formatting.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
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

public class ChartLine {

    private LineChart mChartLine;
    private List<String> mXDatas;
    /**
     * Fixed Y range and label count, used only while isAuto is false; setChart replaces all three.
     */
    private float mAxisMaximum = 150;
    private float mAxisMinimum = 50;
    private int mLabelCount = 5;
    private String mAxisTextColor = "#999999";

    private boolean isAuto = false;
    /**
     * When true, point labels drop their fraction; the flag is also passed to the marker view.
     */
    private boolean isInt = true;

    private String mLineName1;
    private String mLineName2;
    private ArrayList<Entry> mValues1;
    private ArrayList<Entry> mValues2;
    private ArrayList<ILineDataSet> mDataSets;

    public ChartLine(LineChart chartLine, List<String> xData) {
        this.mChartLine = chartLine;
        this.mXDatas = xData;
    }

    public ChartLine setValues1(String lineName, ArrayList<Entry> values) {
        this.mLineName1 = lineName;
        this.mValues1 = values;
        return this;
    }

    public ChartLine setValues2(String lineName, ArrayList<Entry> values) {
        this.mLineName2 = lineName;
        this.mValues2 = values;
        return this;
    }

    public ChartLine setAuto(boolean auto) {
        isAuto = auto;
        return this;
    }

    /**
     * The values take effect only at the next create call, because initChart reads them there.
     */
    public ChartLine setChart(int axisCount, float max, float min) {
        this.mLabelCount = axisCount;
        this.mAxisMaximum = max;
        this.mAxisMinimum = min;
        return this;
    }

    public ChartLine setInt(boolean isInt) {
        this.isInt = isInt;
        return this;
    }

    public void create() {

        initChart();
    }

    private void initChart() {
        mChartLine.removeAllViews();
        mChartLine.clear();
        mChartLine.getDescription().setEnabled(false);
        mChartLine.setDrawGridBackground(false);
        // Sets the smallest x scale to the label count divided by 12, so about twelve labels show
        // at once. With 24 labels the factor is 2, and half the range is visible.
        mChartLine.setScaleMinima(mXDatas.size() / 12.0f, 1.0f);

        Legend l = mChartLine.getLegend();
        l.setXEntrySpace(50);
        l.setYEntrySpace(100);
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setDrawInside(false);
        mChartLine.setExtraBottomOffset(10f);
        // With no name for the first series the whole legend is hidden, even if the second series
        // has a name.
        if (StringUtils.isEmpty(mLineName1)) {
            l.setEnabled(false);
        }

        YAxis leftAxis = mChartLine.getAxisLeft();
        // In auto mode the library fits the Y range and label count to the data.
        if (!isAuto) {
            leftAxis.setAxisMinimum(mAxisMinimum);
            leftAxis.setAxisMaximum(mAxisMaximum);
            leftAxis.setLabelCount(mLabelCount);
        }
        leftAxis.setTextColor(Color.parseColor(mAxisTextColor));
        leftAxis.setTextSize(11f);
        mChartLine.getAxisRight().setEnabled(false);

        XAxis xAxis = mChartLine.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Starting at -0.5 keeps the point at index 0 off the axis edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5);
        xAxis.setAxisLineColor(ColorUtils.getColor(R.color.color_3d3d3d));
        xAxis.setTextColor(ColorUtils.getColor(R.color.color_3d3d3d));

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the x value to an index, and indices past the end wrap round: with
                // seven labels, 9 shows label 2. An empty list gives blank labels.
                if (!mXDatas.isEmpty()) {
                    int i = (int) value;
                    if (mXDatas.size() <= i) {
                        i = i % mXDatas.size();
                    }
                    return mXDatas.get(i);
                } else {
                    return "";
                }
            }
        });

        // The marker gets the same label list and integer flag, so tapped points show matching
        // text.
        mChartLine.setMarker(new ChartMarkerView(mChartLine.getContext(), R.layout.view_custom_marker, mChartLine, mXDatas).setInt(isInt));
        mChartLine.invalidate();
        chartData();
    }

    private void chartData() {
        mDataSets = new ArrayList<>();

        // Each series is added only if its entry list is non-empty, so the data can hold zero, one
        // or two sets, each with its own fixed colour.
        if (ObjectUtils.isNotEmpty(mValues1)) {
            int color1 = Color.parseColor("#5781E7");
            LineDataSet dataSet1 = new LineDataSet(mValues1, mLineName1);
            dataSet1.setColor(color1);
            dataSet1.setCircleColor(color1);
            dataSet1.setLineWidth(1f);
            dataSet1.setCircleRadius(3f);
            mDataSets.add(dataSet1);
        }

        if (ObjectUtils.isNotEmpty(mValues2)) {
            int color2 = Color.parseColor("#F29B76");
            LineDataSet dataSet2 = new LineDataSet(mValues2, mLineName2);
            dataSet2.setColor(color2);
            dataSet2.setCircleColor(color2);
            dataSet2.setLineWidth(1f);
            dataSet2.setCircleRadius(3f);
            mDataSets.add(dataSet2);
        }

        LineData data = new LineData(mDataSets);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // In integer mode the float's string is cut at the decimal point, so 72.6 shows as
                // 72 without rounding. Otherwise one decimal place is kept.
                if (isInt) {
                    String str = value + "";
                    if (str.length() == 0) {
                        return str;
                    }
                    return str.substring(0, str.indexOf("."));
                }
                return NumberUtils.format(value, 1);
            }
        });
        mChartLine.setData(data);
        // Scrolls to the x equal to the total entry count across both sets. With index-based x
        // values this brings the right end of the data into view.
        mChartLine.moveViewToX(data.getEntryCount());
        mChartLine.invalidate();
    }
}
