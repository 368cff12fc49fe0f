// Stand-in for MPAndroidChart (not served): the chart view that keeps data, axes, legend and marker and draws the frame.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws the y labels and grid, the x labels, the legend and the tapped entry's marker around the
 * data the subclass draws. When zoomed (setScaleMinima) the x range scrolls with a horizontal drag.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContent = new RectF();
    protected final float mDensity;
    /**
     * The description is stored but never drawn in this stub, whereas MPAndroidChart draws its
     * text in the bottom-right corner while it is enabled.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private IMarker mMarker;
    private Highlight mHighlight;
    private Entry mHighlightEntry;
    private float mExtraBottomOffset;
    private boolean mDrawGridBackground;
    private int mMaxVisibleCount = 100;
    private float mScaleX = 1f;
    private float mLowX = Float.NaN;
    private float mVisibleX;
    private float mYMin;
    private float mYMax;
    private float mDownX;
    private float mLastX;
    private boolean mDragged;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    /** Draws the data sets inside mContent using px/py. */
    protected abstract void drawData(Canvas canvas);

    /** How far the x range reaches past the first and last entry. */
    protected float xRangePadding() {
        return 0f;
    }

    /** Whether an automatic y range includes zero. */
    protected boolean yRangeFromZero() {
        return false;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        mHighlight = null;
        mHighlightEntry = null;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setExtraBottomOffset(float offsetDp) {
        mExtraBottomOffset = offsetDp;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** The stand-in zooms only through setScaleMinima, never by pinching. */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Only the horizontal scale is used here and scaleY is ignored, whereas MPAndroidChart also
     * applies scaleY as the minimum vertical zoom.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, scaleX);
    }

    /** Scrolls the visible x range to start at xValue (kept within the data). */
    public void moveViewToX(float xValue) {
        mLowX = xValue;
        invalidate();
    }

    protected float px(float x) {
        return mContent.left + (x - mLowX) / mVisibleX * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /** Values are labelled only while no more entries than setMaxVisibleValueCount are in view. */
    protected boolean valuesVisible() {
        return mData.getEntryCount() / mScaleX <= mMaxVisibleCount;
    }

    protected void text(Canvas canvas, String s, float x, float y, int color, float sizeDp, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(sizeDp * mDensity);
        mPaint.setTextAlign(align);
        canvas.drawText(s, x, y, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = mDensity;
        mPaint.setStyle(Paint.Style.FILL);
        if (mData == null || mData.getEntryCount() == 0) {
            // The empty-chart message and its colour are fixed here, whereas MPAndroidChart takes
            // them from setNoDataText and setNoDataTextColor.
            text(canvas, "暂无数据", getWidth() / 2f, getHeight() / 2f, 0xFFFFA500, 12, Paint.Align.CENTER);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin = mXAxis.isAxisMinimumSet() ? mXAxis.getAxisMinimum() : xMin - xRangePadding();
        xMax = Math.max(xMin + 1f, mXAxis.isAxisMaximumSet() ? mXAxis.getAxisMaximum() : xMax + xRangePadding());
        float space = Math.max(yMax - yMin, Math.max(Math.abs(yMax), 1f)) * 0.1f;
        // Automatic y bounds are rounded outward to whole numbers and read only the left axis's
        // limits, whereas MPAndroidChart keeps the unrounded padded range for each axis
        // separately.
        mYMin = mAxisLeft.isAxisMinimumSet() ? mAxisLeft.getAxisMinimum()
                : (float) Math.floor(yRangeFromZero() ? Math.min(0f, yMin) : yMin - space);
        mYMax = mAxisLeft.isAxisMaximumSet() ? mAxisLeft.getAxisMaximum() : (float) Math.ceil(yMax + space);
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
        mVisibleX = (xMax - xMin) / mScaleX;
        mLowX = Float.isNaN(mLowX) ? xMin : Math.max(xMin, Math.min(mLowX, xMax - mVisibleX));

        int n = Math.max(2, mAxisLeft.getLabelCount());
        float step = (mYMax - mYMin) / (n - 1);
        DecimalFormat yFormat = new DecimalFormat(step == Math.rint(step) ? "0" : "0.#");
        String[] yLabels = new String[n];
        float yLabelWidth = 0f;
        mPaint.setTextSize(mAxisLeft.getTextSize() * d);
        for (int i = 0; i < n; i++) {
            float v = mYMin + i * step;
            yLabels[i] = mAxisLeft.getValueFormatter() != null ? mAxisLeft.getValueFormatter().getFormattedValue(v) : yFormat.format(v);
            yLabelWidth = Math.max(yLabelWidth, mPaint.measureText(yLabels[i]));
        }
        boolean legend = mLegend.isEnabled() && hasLabels();
        mContent.set(8 * d + (mAxisLeft.isEnabled() ? yLabelWidth + 4 * d : 0), 14 * d,
                getWidth() - 8 * d - (mAxisRight.isEnabled() ? yLabelWidth + 4 * d : 0),
                getHeight() - 6 * d - mExtraBottomOffset * d
                        - (mXAxis.isEnabled() ? (mXAxis.getTextSize() + 6) * d : 0)
                        - (legend ? (mLegend.getTextSize() + 10) * d : 0));
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        mPaint.setStrokeWidth(d);
        for (int i = 0; i < n; i++) {
            float y = py(mYMin + i * step);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                line(canvas, mContent.left, y, mContent.right, y, mAxisLeft.getGridColor());
            }
            float base = y + mAxisLeft.getTextSize() * d / 3;
            if (mAxisLeft.isEnabled()) {
                text(canvas, yLabels[i], mContent.left - 4 * d, base, mAxisLeft.getTextColor(), mAxisLeft.getTextSize(), Paint.Align.RIGHT);
            }
            // The right axis repeats the left axis's labels, range and text size here and draws no
            // grid lines, whereas in MPAndroidChart each y axis keeps its own range and label
            // settings.
            if (mAxisRight.isEnabled()) {
                text(canvas, yLabels[i], mContent.right + 4 * d, base, mAxisRight.getTextColor(), mAxisLeft.getTextSize(), Paint.Align.LEFT);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            line(canvas, mContent.left, mContent.top, mContent.left, mContent.bottom, mAxisLeft.getAxisLineColor());
        }
        if (mXAxis.isEnabled()) {
            drawXAxis(canvas);
        }
        if (legend) {
            drawLegend(canvas);
        }
        canvas.save();
        canvas.clipRect(mContent.left - 4 * d, 0, mContent.right + 4 * d, mContent.bottom);
        drawData(canvas);
        canvas.restore();
        if (mMarker != null && mHighlightEntry != null) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, px(mHighlightEntry.getX()), py(mHighlightEntry.getY()));
        }
    }

    private void drawXAxis(Canvas canvas) {
        float raw = mVisibleX / Math.max(1, mXAxis.getLabelCount());
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil(raw / magnitude) * magnitude);
        for (float x = (float) Math.ceil(mLowX / step) * step + 0f; x <= mLowX + mVisibleX; x += step) {
            float p = px(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                line(canvas, p, mContent.top, p, mContent.bottom, mXAxis.getGridColor());
            }
            String label = mXAxis.getValueFormatter() != null ? mXAxis.getValueFormatter().getFormattedValue(x)
                    : new DecimalFormat("0.#").format(x);
            text(canvas, label, p, mContent.bottom + (mXAxis.getTextSize() + 3) * mDensity, mXAxis.getTextColor(),
                    mXAxis.getTextSize(), Paint.Align.CENTER);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            line(canvas, mContent.left, mContent.bottom, mContent.right, mContent.bottom, mXAxis.getAxisLineColor());
        }
    }

    private static boolean named(IDataSet<? extends Entry> set) {
        return set.getLabel() != null && !set.getLabel().isEmpty();
    }

    private boolean hasLabels() {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (named(set)) {
                return true;
            }
        }
        return false;
    }

    /** One row centred under the chart: a colour square and the label of each named data set. */
    private void drawLegend(Canvas canvas) {
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        float size = mLegend.getTextSize() * mDensity;
        float gap = mLegend.getXEntrySpace() * mDensity;
        mPaint.setTextSize(size);
        float width = -gap;
        for (IDataSet<? extends Entry> set : sets) {
            width += named(set) ? size * 1.5f + mPaint.measureText(set.getLabel()) + gap : 0;
        }
        float x = (getWidth() - width) / 2;
        float y = getHeight() - 6 * mDensity;
        for (IDataSet<? extends Entry> set : sets) {
            if (!named(set)) {
                continue;
            }
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - size * 0.85f, x + size * 0.85f, y, mPaint);
            x += size * 1.5f;
            text(canvas, set.getLabel(), x, y, mLegend.getTextColor(), mLegend.getTextSize(), Paint.Align.LEFT);
            x += mPaint.measureText(set.getLabel()) + gap;
        }
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, int color) {
        mPaint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mVisibleX <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragged = false;
                getParent().requestDisallowInterceptTouchEvent(mScaleX > 1f);
                break;
            case MotionEvent.ACTION_MOVE:
                mDragged |= Math.abs(event.getX() - mDownX) > 8 * mDensity;
                if (mDragged && mScaleX > 1f) {
                    mLowX -= (event.getX() - mLastX) / mContent.width() * mVisibleX;
                    invalidate();
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    highlight(mLowX + (event.getX() - mContent.left) / mContent.width() * mVisibleX);
                }
                break;
        }
        return true;
    }

    /** Selects the entry nearest to xValue for the marker; a second tap on it clears the selection. */
    private void highlight(float xValue) {
        Entry best = null;
        int bestSet = -1;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
                Entry e = sets.get(s).getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        mHighlightEntry = best == mHighlightEntry ? null : best;
        mHighlight = mHighlightEntry == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
        invalidate();
    }
}
