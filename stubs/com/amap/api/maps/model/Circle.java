// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): a circle on the map; its radius can change.
package com.amap.api.maps.model;

public class Circle {
    private final CircleOptions mOptions;
    private final Runnable mOnChange;

    public Circle(CircleOptions options, Runnable onChange) {
        mOptions = options;
        mOnChange = onChange;
    }

    public CircleOptions getOptions() {
        return mOptions;
    }

    /** in metres */
    public void setRadius(double radius) {
        mOptions.radius(radius);
        mOnChange.run();
    }
}
