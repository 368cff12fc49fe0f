// Stand-in for com.xuexiang.xui (XUI, not served): a dimmed overlay on the activity's decor view with a clear circle round the focused view and the given layout, closed by a tap; only the members the app calls.
package com.xuexiang.xui.widget.guidview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
public class GuideCaseView extends FrameLayout {
    private final Activity mActivity;
    private final Builder mBuilder;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private GuideCaseView(Builder b) {
        super(b.mActivity);
        mActivity = b.mActivity;
        mBuilder = b;
        setWillNotDraw(false);
        mPaint.setColor(Color.argb(170, 0, 0, 0));
        setOnClickListener(v -> hide());
        if (b.mLayoutRes != 0) {
            View view = LayoutInflater.from(mActivity).inflate(b.mLayoutRes, this, false);
            addView(view);
            if (b.mInflateListener != null) b.mInflateListener.onViewInflated(view);
        }
    }

    /**
     * The library animates the overlay in and out; this stub adds it to the decor view, and hide
     * removes it, at once.
     */
    public void show() {
        if (getParent() != null) return;
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(-1, -1));
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        View focus = mBuilder.mFocus;
        if (focus != null && focus.getWidth() > 0) {
            int[] target = new int[2];
            int[] self = new int[2];
            focus.getLocationInWindow(target);
            getLocationInWindow(self);
            float cx = target[0] - self[0] + focus.getWidth() / 2f;
            float cy = target[1] - self[1] + focus.getHeight() / 2f;
            float r = Math.max(focus.getWidth(), focus.getHeight() + mBuilder.mAdjustHeight) / 2f;
            mPath.addCircle(cx, cy, r, Path.Direction.CW);
        }
        canvas.drawPath(mPath, mPaint);
    }

    public static class Builder {
        final Activity mActivity;
        View mFocus;
        int mAdjustHeight;
        int mLayoutRes;
        OnViewInflateListener mInflateListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder focusOn(View view) {
            mFocus = view;
            return this;
        }

        /** only CIRCLE is drawn */
        public Builder focusShape(FocusShape shape) {
            return this;
        }

        /** px added to the focused view's height when sizing the circle */
        public Builder adjustHeight(int px) {
            mAdjustHeight = px;
            return this;
        }

        public Builder customView(int layoutRes, OnViewInflateListener listener) {
            mLayoutRes = layoutRes;
            mInflateListener = listener;
            return this;
        }

        /** the overlay covers the whole decor view, so it already fits the system windows */
        public Builder fitWindowsAuto() {
            return this;
        }

        public GuideCaseView build() {
            return new GuideCaseView(this);
        }
    }
}
