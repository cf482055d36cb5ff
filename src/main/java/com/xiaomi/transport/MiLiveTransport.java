/*
 * Native libraries load on class initialisation; static native methods start transport and set an
 * RTMP URL.
 */
package com.xiaomi.transport;

import android.content.Context;

public class MiLiveTransport {
    static {
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("milive_transport");
    }

    public static final native long TransportInit(Context context);

    public static final native void SetRtmpUrl(String url);
}
