/*
 * Does all its work in the constructor and keeps no state. It sets the chart's look, labels the x
 * axis from xDatas, attaches a ChartBarMarkerView built from the same lists, and loads one
 * BarDataSet whose stacked entries take the two colours in stack order. Callers should pass
 * entries whose x values are 0, 1, 2 and so on, because both the labels and the marker use x as a
 * list index.
 */
package com.garderio.jianhebao.ui.thermometer;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.garderio.jianhebao.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws, when built, a bar chart whose bars stack two values in two colours (sleep and deep sleep);
 * yDatas, when given, holds the marker text of each bar.
 */
public class ChartTwoBar {

    public ChartTwoBar(BarChart barChart, List<String> xDatas, ArrayList<BarEntry> values, List<ChartYBean> yDatas) {
        barChart.getDescription().setEnabled(false);
        // Value labels are drawn only while no more than 20 entries are visible.
        barChart.setMaxVisibleValueCount(20);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        // A tap highlights a single stack segment instead of the whole bar.
        barChart.setHighlightFullBarEnabled(false);
        // The minimum horizontal zoom is n/12, so about 12 bars fit on screen. For example, 36
        // labels open at 3× zoom.
        barChart.setScaleMinima(xDatas.size() / 12f, 1f);
        // The y axis always starts at 0, even when every value is higher.
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.getAxisLeft().setTextColor(Color.parseColor("#999999"));
        barChart.getAxisRight().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is cast to an int and wrapped: with 5 labels, 6 maps to index 1. An
                // empty list gives blank labels.
                return xDatas.isEmpty() ? "" : xDatas.get((int) value % xDatas.size());
            }
        });
        barChart.setMarker(new ChartBarMarkerView(barChart.getContext(), R.layout.view_custom_marker, barChart, xDatas, yDatas));
        barChart.getLegend().setEnabled(false);

        BarDataSet set = new BarDataSet(values, "");
        // The first colour paints the first stack value of each bar and the second colour paints
        // the second.
        set.setColors(ColorTemplate.rgb("#5781E7"), ColorTemplate.rgb("#A9C0F5"));
        BarData data = new BarData(Collections.singletonList(set));
        // Each segment is labelled on its own with one decimal and no suffix.
        data.setValueFormatter(new StackedValueFormatter(false, "", 1));
        data.setValueTextColor(Color.WHITE);
        // Each bar takes half of the x interval; setFitBars below pads the axis ends by half a bar
        // so the outer bars are not clipped.
        data.setBarWidth(0.5f);
        barChart.setData(data);
        barChart.setFitBars(true);
        barChart.invalidate();
    }
}
