// Stand-in for com.xuexiang.xui (XUI, not served): a bar that animates to its progress (0-100) in a start-to-end colour gradient, only the members the app calls.
package com.xuexiang.xui.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey rounded track with a start-to-end gradient bar over it, sized as a share of the
 * padded width; setEndProgress only clamps to 0-100, and the bar moves there only when
 * startProgressAnimation runs for one second.
 */
public class HorizontalProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mStartColor = Color.parseColor("#6FD8FF");
    private int mEndColor = Color.parseColor("#1E90FF");
    private float mProgress;
    private float mEndProgress;
    private ValueAnimator mAnimator;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int color) {
        mStartColor = color;
        invalidate();
    }

    public void setEndColor(int color) {
        mEndColor = color;
        invalidate();
    }

    public void setEndProgress(float progress) {
        mEndProgress = Math.max(0, Math.min(100, progress));
    }

    public void startProgressAnimation() {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mProgress, mEndProgress);
        mAnimator.setDuration(1000);
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        mPaint.setShader(null);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        mRect.set(left, top, left + width, top + h);
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        if (mProgress <= 0) return;
        mRect.right = left + width * mProgress / 100f;
        mPaint.setShader(new LinearGradient(left, 0, mRect.right, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
    }
}
