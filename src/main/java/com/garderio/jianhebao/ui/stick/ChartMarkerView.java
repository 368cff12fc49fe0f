package com.garderio.jianhebao.ui.stick;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.garderio.jianhebao.R;

import java.util.List;

/**
 * Custom implementation of the MarkerView.
 */
public class ChartMarkerView extends MarkerView {

    private TextView tvTimeMarker;
    private LinearLayout llContent;
    private LinearLayout llContent2;
    private TextView tvContent;
    private TextView tvContent2;
    private TextView tvContent3;
    private View vCircle;

    private List<String> mXDatas;
    private LineChart mChartLine;
    private boolean isInt = true;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public ChartMarkerView(Context context, int layoutResource, LineChart chartLine, List<String> datas) {
        super(context, layoutResource);
        tvTimeMarker = findViewById(R.id.tv_time_marker);
        llContent = findViewById(R.id.llContent);
        llContent2 = findViewById(R.id.llContent2);
        tvContent = findViewById(R.id.tvContent);
        tvContent2 = findViewById(R.id.tvContent2);
        tvContent3 = findViewById(R.id.tvContent3);
        vCircle = findViewById(R.id.vCircle);
        mChartLine = chartLine;
        mXDatas = datas;
    }

    public ChartMarkerView setInt(boolean aInt) {
        isInt = aInt;
        return this;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The entry count of the first data set is used as the period to wrap x back into range.
        int entryCount = mChartLine.getLineData().getDataSets().get(0).getEntryCount();
        // Example: 10 entries and x 13 gives index 3; an empty data set makes entryCount 0 and the
        // modulo throws ArithmeticException.
        int index = (int) (e.getX() % entryCount);
        float y1 = mChartLine.getLineData().getDataSets().get(0).
                getEntriesForXValue(index).get(0).getY();

        if (mChartLine.getLineData().getDataSets().size() > 1) {
            float y2 = mChartLine.getLineData().getDataSets().get(1).
                    getEntriesForXValue(index).get(0).getY();
            tvContent2.setText("" + y2);
            if(isInt) {
                // Overwrites the float text with a truncated integer, so 72.9 shows as 72.
                tvContent2.setText("" + (int) y2);
            }
            llContent2.setVisibility(VISIBLE);
        }

        tvContent.setText("" + y1);
        if(isInt) {
            tvContent.setText("" + (int) y1);
        }

        // Uses the unwrapped x, so mXDatas must be at least as long as the largest x value.
        tvTimeMarker.setText(mXDatas.get((int) e.getX()));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and places it above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
