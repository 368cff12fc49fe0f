// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): a trace point type, named by TraceStatusListener.
package com.amap.api.trace;

public class TraceLocation {
}
