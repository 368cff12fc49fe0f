/*
 * Draws a ring of consecutive arcs, one per share, starting at the top and running clockwise; each
 * share is a fraction of the full circle. A share's colour comes from its position in COLORS.
 * setScales replaces the array and redraws. The default array draws a full grey ring.
 */
package com.garderio.jianhebao.ui.sleepbind;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring of the night's shares: deep, light and awake sleep, and a grey ring (4th share) for no sleep.
 */
public class ScaleView extends View {

    private static final int[] COLORS = {0xFF3F63D6, 0xFF7FA4F5, 0xFFFFA726, 0xFFDDDDDD};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private double[] mScales = {0, 0, 0, 1};

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setScales(double[] scales) {
        mScales = scales;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is one eighth of the shorter side, and the arc box is shrunk by one stroke so
        // the thick line stays inside the view. For a 200×200 view, stroke is 25, size is 175, and
        // the box runs from 12.5 to 187.5.
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        mRect.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        mPaint.setStrokeWidth(stroke);
        float start = -90;
        for (int i = 0; i < mScales.length; i++) {
            // NaN shares (no sleep at all) are skipped
            if (!(mScales[i] > 0)) continue;
            mPaint.setColor(COLORS[i]);
            // A share of 0.25 sweeps 90°, and the next arc starts where this one ends.
            canvas.drawArc(mRect, start, (float) (mScales[i] * 360), false, mPaint);
            start += mScales[i] * 360;
        }
    }
}
