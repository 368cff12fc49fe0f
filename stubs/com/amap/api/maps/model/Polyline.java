// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): a line on the map.
package com.amap.api.maps.model;

public class Polyline {
    private final PolylineOptions mOptions;

    public Polyline(PolylineOptions options) {
        mOptions = options;
    }

    public PolylineOptions getOptions() {
        return mOptions;
    }
}
