// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): the map's overlays and camera, drawn by MapView; only the members the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds markers, lines and circles in plain lists and runs the invalidate callback after each
 * change; nothing draws natively here.
 */
public class AMap {
    final List<Marker> mMarkers = new ArrayList<>();
    final List<Polyline> mPolylines = new ArrayList<>();
    final List<Circle> mCircles = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private final Runnable mInvalidate;
    LatLng mTarget = new LatLng(39.90923, 116.397428);
    float mZoom = 10;

    AMap(Runnable invalidate) {
        mInvalidate = invalidate;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mInvalidate);
        mMarkers.add(marker);
        mInvalidate.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mPolylines, mInvalidate);
        mPolylines.add(polyline);
        mInvalidate.run();
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, mInvalidate);
        mCircles.add(circle);
        mInvalidate.run();
        return circle;
    }

    public void moveCamera(CameraUpdate update) {
        mTarget = update.mTarget;
        mZoom = Math.max(3, Math.min(20, update.mZoom));
        mInvalidate.run();
    }

    /**
     * Package-private here, unlike AMap's public clear(); it empties all three overlay lists.
     */
    void clear() {
        mMarkers.clear();
        mPolylines.clear();
        mCircles.clear();
        mInvalidate.run();
    }
}
