/*
 * Tracks the binding to the remote landing page service and publishes its interface into the
 * shared proxy. Both callbacks write proxy.service while holding proxy.lock, so readers that hold
 * the same lock see a consistent value. A successful connect also wakes threads waiting on that
 * lock.
 */
package com.miui.msa.api.landingPage;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.miui.systemAdSolution.landingPageV2.service.ILandingPageServiceV2;

class LandingPageServiceConnection implements ServiceConnection {
    final RemoteServiceProxy proxy;

    LandingPageServiceConnection(RemoteServiceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.d("RemoteProxy", "onServiceDisconnected");
        synchronized (proxy.lock) {
            // Clearing the field makes the service appear absent on the proxy side until the
            // system calls onServiceConnected again.
            proxy.service = null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            synchronized (proxy.lock) {
                proxy.service = ILandingPageServiceV2.Stub.asInterface(iBinder);
                // wake up callers waiting for the service to be bound
                proxy.lock.notifyAll();
            }
        } catch (Exception e) {
            // If converting the binder fails, the error is only logged, proxy.service keeps its
            // previous value and no waiting thread is woken.
            Log.e("RemoteProxy", "onServiceConnected", e);
        }
    }
}
