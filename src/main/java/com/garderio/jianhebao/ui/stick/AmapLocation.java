package com.garderio.jianhebao.ui.stick;

import android.content.Context;

/**
 * The phone's location helper of the map screens; LocationActivity releases it when it closes.
 */
public class AmapLocation {

    private static AmapLocation sInstance;

    public static synchronized AmapLocation getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AmapLocation();
        }
        return sInstance;
    }

    public synchronized void destroyLocation() {
        sInstance = null;
    }
}
