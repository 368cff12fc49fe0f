// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): the trace status callback the app implements.
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceStatusListener {
    void onTraceStatus(List<TraceLocation> locations, List<LatLng> rectifications, String errorInfo);
}
