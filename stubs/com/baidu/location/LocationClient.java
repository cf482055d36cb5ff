/*
 * Stand-in for the Baidu location SDK (not served by any registry): the location client. There is
 * no Baidu location service on this machine, so start() reports one result without a fix
 * (BDLocation.TypeNone) to each registered listener, on the main thread, and no further results
 * until started again.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        main.post(() -> {
            if (!started) {
                return;
            }
            BDLocation noFix = new BDLocation();
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(noFix);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
