// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): scales a marker from one size to another.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    private final float mFromX, mToX, mFromY, mToY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        mFromX = fromX;
        mToX = toX;
        mFromY = fromY;
        mToY = toY;
    }

    public float getFromX() {
        return mFromX;
    }

    public float getToX() {
        return mToX;
    }

    public float getFromY() {
        return mFromY;
    }

    public float getToY() {
        return mToY;
    }
}
