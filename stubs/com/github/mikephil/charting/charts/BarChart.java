// Stand-in for MPAndroidChart (not served): a bar chart drawing each entry as a (stacked) bar with value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in draws no bar shadows. */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** The stand-in always highlights the whole entry. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    @Override
    protected float xRangePadding() {
        return mFitBars ? mData.getBarWidth() / 2 : 0f;
    }

    @Override
    protected boolean yRangeFromZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        boolean values = valuesVisible();
        float half = mData.getBarWidth() / 2;
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] stack = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                for (int k = 0; k < stack.length; k++) {
                    float top = base + stack[k];
                    mPaint.setColor(set.getColor(k));
                    canvas.drawRect(px(e.getX() - half), py(Math.max(base, top)), px(e.getX() + half),
                            py(Math.min(base, top)), mPaint);
                    // A zero value or stack segment gets no label in this stub, whereas
                    // MPAndroidChart passes every value, zero included, to the formatter and draws
                    // the result.
                    if (values && set.isDrawValuesEnabled() && stack[k] != 0) {
                        String label = e.getYVals() != null ? set.getValueFormatter().getBarStackedLabel(stack[k], e)
                                : set.getValueFormatter().getFormattedValue(e.getY());
                        float y = mDrawValueAboveBar ? py(top) - 3 * mDensity : py(top) + 11 * mDensity;
                        text(canvas, label, px(e.getX()), y, set.getValueTextColor(), 9, Paint.Align.CENTER);
                    }
                    base = top;
                }
            }
        }
    }
}
