// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): marker settings, only the members the app calls.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private boolean mVisible = true;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    /** this map view does not drag markers */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public boolean isVisible() {
        return mVisible;
    }
}
