/*
 * Stand-in for the MSA OAID SDK (not served by any registry): no vendor identifier service is on
 * this machine, so InitSdk answers INIT_ERROR_DEVICE_NOSUPPORT (1008612) and tells the listener
 * the device is not supported, with no identifiers.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
