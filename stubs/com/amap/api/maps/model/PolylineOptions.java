// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): line settings, only the members the app calls.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> mPoints = new ArrayList<>();
    private float mWidth = 10;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) mPoints.add(p);
        return this;
    }

    /** the line is drawn in one plain colour, not with the texture */
    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        return this;
    }

    public PolylineOptions width(float width) {
        mWidth = width;
        return this;
    }

    /** segments are drawn straight, close enough at street scale */
    public PolylineOptions geodesic(boolean geodesic) {
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public float getWidth() {
        return mWidth;
    }
}
