// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): circle settings, only the members the app calls.
package com.amap.api.maps.model;

import android.graphics.Color;

/**
 * Holds circle settings, defaulting to a transparent fill and a black stroke 10 wide; each setter
 * returns this.
 */
public class CircleOptions {
    private LatLng mCenter;
    private double mRadius;
    private int mFillColor = Color.TRANSPARENT;
    private int mStrokeColor = Color.BLACK;
    private float mStrokeWidth = 10;

    public CircleOptions center(LatLng center) {
        mCenter = center;
        return this;
    }

    /** in metres */
    public CircleOptions radius(double radius) {
        mRadius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        mFillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        mStrokeWidth = width;
        return this;
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public double getRadius() {
        return mRadius;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }
}
