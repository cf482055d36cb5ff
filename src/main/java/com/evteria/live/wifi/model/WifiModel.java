package com.evteria.live.wifi.model;

import android.content.Context;

import com.evteria.live.wifi.manager.WifiManagerWrapper;

/**
 * The Wi-Fi reader the app module provides: the WifiManagerWrapper that the presentation
 * component hands out.
 */
public class WifiModel extends WifiManagerWrapper {
    public WifiModel(Context context) {
        super(context);
    }
}
