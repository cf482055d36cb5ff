/*
 * Stand-in for the MIUI system ad service client (not served by any registry): calls one method of
 * a system service: binds the service the intent names, turns its binder into the interface
 * through the interface's Stub.asInterface, runs innerInvoke and unbinds. invoke() waits up to
 * three seconds for the service and answers null when none answers (the MIUI ad service is not on
 * this machine); invokeAsync() does the same on a background thread.
 */
package com.miui.systemAdSolution.remoteMethodInvoker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class RemoteMethodInvoker<T, S extends IInterface> {
    private static final String TAG = "RemoteMethodInvoker";
    private static final long TIMEOUT_MS = 3000;

    private final Context context;
    private final Class<S> serviceClass;

    public RemoteMethodInvoker(Context context, Class<S> serviceClass) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.serviceClass = serviceClass;
    }

    public abstract T innerInvoke(S service) throws Exception;

    public T invoke(Intent intent) {
        final IBinder[] binder = new IBinder[1];
        final CountDownLatch connected = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder[0] = service;
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound = false;
        try {
            // As on a device without the service: nothing is bound when no installed service
            // answers the intent.
            bound = context.getPackageManager().resolveService(intent, 0) != null
                    && context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound || !connected.await(TIMEOUT_MS, TimeUnit.MILLISECONDS) || binder[0] == null) {
                return null;
            }
            S service = asInterface(binder[0]);
            return service == null ? null : innerInvoke(service);
        } catch (Exception e) {
            Log.e(TAG, "invoke " + serviceClass.getName(), e);
            return null;
        } finally {
            if (bound) {
                context.unbindService(connection);
            }
        }
    }

    public void invokeAsync(Intent intent) {
        new Thread(() -> invoke(intent), TAG).start();
    }

    @SuppressWarnings("unchecked")
    private S asInterface(IBinder binder) throws Exception {
        Class<?> stub = Class.forName(serviceClass.getName() + "$Stub");
        Method asInterface = stub.getMethod("asInterface", IBinder.class);
        return (S) asInterface.invoke(null, binder);
    }
}
