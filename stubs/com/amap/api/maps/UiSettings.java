// Stand-in for AMap com.amap.api (3dmap; its native renderer cannot run under Robolectric): the map's control settings (the app sets none).
package com.amap.api.maps;

public class UiSettings {
}
