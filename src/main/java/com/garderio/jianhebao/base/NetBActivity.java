package com.garderio.jianhebao.base;

/**
 * Base of the screens that load their data over the network.
 */
public abstract class NetBActivity extends BActivity {
}
