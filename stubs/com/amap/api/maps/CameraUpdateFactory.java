// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): makes camera moves, only the member the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
