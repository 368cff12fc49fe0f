/*
 * Fills the popup shown over a highlighted bar. refreshContent uses the entry's x as an index into
 * both lists. Text is chosen in this order: the ChartYBean's value; otherwise its sleep and
 * deep-sleep durations formatted by KTime.hourOrMin; otherwise the first two stacked values;
 * otherwise the entry's y. The second line is hidden whenever no second text is found. getOffset
 * places the popup centred above the point.
 */
package com.garderio.jianhebao.ui.thermometer;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.utils.KTime;

import java.util.List;

/**
 * Marker of a bar chart: the bar's x label and its ChartYBean text, or the bar's values when there
 * is no ChartYBean.
 */
public class ChartBarMarkerView extends MarkerView {

    private TextView tvTimeMarker;
    private LinearLayout llContent2;
    private TextView tvContent;
    private TextView tvContent2;

    private List<String> mXDatas;
    private List<ChartYBean> mYDatas;

    public ChartBarMarkerView(Context context, int layoutResource, BarChart barChart, List<String> xDatas, List<ChartYBean> yDatas) {
        super(context, layoutResource);
        tvTimeMarker = findViewById(R.id.tv_time_marker);
        llContent2 = findViewById(R.id.llContent2);
        tvContent = findViewById(R.id.tvContent);
        tvContent2 = findViewById(R.id.tvContent2);
        mXDatas = xDatas;
        mYDatas = yDatas;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is truncated to an int; this assumes bars sit at positions 0, 1, 2 and so on.
        int index = (int) e.getX();
        // A null list or an index past its end gives no bean, so the code falls through to the
        // entry's own values.
        ChartYBean bean = mYDatas == null || index >= mYDatas.size() ? null : mYDatas.get(index);
        float[] vals = e instanceof BarEntry ? ((BarEntry) e).getYVals() : null;
        String y1 = "" + e.getY();
        String y2 = null;
        if (bean != null && bean.getValue() != null) {
            y1 = bean.getValue();
        } else if (bean != null) {
            y1 = "睡眠 " + KTime.hourOrMin(bean.getSleeptime());
            y2 = "深睡 " + KTime.hourOrMin(bean.getDeeptime());
        } else if (vals != null && vals.length > 1) {
            y1 = "" + vals[0];
            y2 = "" + vals[1];
        }
        tvContent.setText(y1);
        tvContent2.setText(y2);
        llContent2.setVisibility(y2 == null ? GONE : VISIBLE);
        // An index past the label list shows an empty label instead of throwing.
        tvTimeMarker.setText(index < mXDatas.size() ? mXDatas.get(index) : "");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the popup's bottom centre
        // sits on the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
