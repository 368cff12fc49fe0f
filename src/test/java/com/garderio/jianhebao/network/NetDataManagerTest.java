/*
 * Checks that the device-kind key to display-name mapping works in both directions. It covers
 * every equipment constant and an unknown value.
 */
package com.garderio.jianhebao.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetDataManagerTest {

    @Test
    public void devKeyValMapsKeysToNamesAndBack() {
        String[] keys = {NetDataManager.EQUIP_WATCH, NetDataManager.EQUIP_WATCHFASHION, NetDataManager.EQUIP_WATCH_T1,
                NetDataManager.EQUIP_STICK, NetDataManager.EQUIP_SLEEPINGMONITOR};
        // Each key maps to a name, and that name maps back to the same key.
        for (String key : keys) {
            String name = NetDataManager.devKeyVal(key);
            assertEquals(key, NetDataManager.devKeyVal(name));
        }
        assertEquals("防摔手杖 H1", NetDataManager.devKeyVal("stick"));
        assertEquals("watchT1", NetDataManager.devKeyVal("体温手表 T1"));
        // A value that is neither a known key nor a known name comes back unchanged.
        assertEquals("other", NetDataManager.devKeyVal("other"));
    }
}
