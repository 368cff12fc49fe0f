// Stand-in for MPAndroidChart (not served): a line chart drawing each data set as a line with dots and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        boolean values = valuesVisible();
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            float lastX = 0f;
            float lastY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = px(set.getEntryForIndex(i).getX());
                float y = py(set.getEntryForIndex(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            // Dots are filled solid here, whereas MPAndroidChart by default draws each circle with
            // a hole in its centre (setDrawCircleHole).
            float radius = set.getCircleRadius() * mDensity;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), radius, mPaint);
                if (values && set.isDrawValuesEnabled()) {
                    text(canvas, set.getValueFormatter().getFormattedValue(e.getY()), px(e.getX()),
                            py(e.getY()) - radius - 3 * mDensity, set.getValueTextColor(), 9, Paint.Align.CENTER);
                }
            }
        }
    }
}
