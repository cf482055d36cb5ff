/*
 * A location callback that ignores its result. LocationHelper.requestLocationOnce passes it so
 * that a new fix is still cached and broadcast.
 */
package com.evteria.live.utils;

import android.support.annotation.Nullable;

import com.mi.live.data.location.LocationData.AddressInfo;

class EmptyLocationCallback implements LocationHelper.LocationCallback {
    final LocationHelper mHelper;

    EmptyLocationCallback(LocationHelper helper) {
        mHelper = helper;
    }

    @Override
    public void onLocation(@Nullable AddressInfo info) {

    }
}
