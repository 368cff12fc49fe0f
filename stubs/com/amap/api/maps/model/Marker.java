// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): a marker on the map; it may run a scale animation.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;

public class Marker {
    private final MarkerOptions mOptions;
    private final Runnable mOnChange;
    private Animation mAnimation;
    private float mScaleX = 1, mScaleY = 1;
    private boolean mRemoved;

    public Marker(MarkerOptions options, Runnable onChange) {
        mOptions = options;
        mOnChange = onChange;
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public boolean isRemoved() {
        return mRemoved;
    }

    /** Takes the marker off the map. */
    public void destroy() {
        mRemoved = true;
        mOnChange.run();
    }

    /** No title or snippet can be set here, so there is no info window to show. */
    public void showInfoWindow() {
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
    }

    public boolean startAnimation() {
        if (!(mAnimation instanceof ScaleAnimation)) return false;
        ScaleAnimation s = (ScaleAnimation) mAnimation;
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(s.getDuration());
        if (s.getInterpolator() != null) va.setInterpolator(s.getInterpolator());
        va.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            mScaleX = s.getFromX() + (s.getToX() - s.getFromX()) * t;
            mScaleY = s.getFromY() + (s.getToY() - s.getFromY()) * t;
            mOnChange.run();
        });
        va.start();
        return true;
    }
}
