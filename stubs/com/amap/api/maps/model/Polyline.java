// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): a line on the map; it can be taken off.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final PolylineOptions mOptions;
    private final List<Polyline> mMapLines;
    private final Runnable mOnChange;

    public Polyline(PolylineOptions options, List<Polyline> mapLines, Runnable onChange) {
        mOptions = options;
        mMapLines = mapLines;
        mOnChange = onChange;
    }

    /** Takes the line off the map. */
    public void remove() {
        mMapLines.remove(this);
        mOnChange.run();
    }

    public PolylineOptions getOptions() {
        return mOptions;
    }
}
