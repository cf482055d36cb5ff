/*
 * Stand-in for the MIUI ad service client (MSA) landing page API (not served by any registry): the
 * connection to the system's landing page service (v2), bound at creation. queryStatus() answers
 * the service's version, or -1 when no service could be bound (the MIUI ad service is not on this
 * machine); runActions() hands the actions to the service, or answers the result listener with -1
 * when there is none.
 */
package com.miui.msa.api.landingPage;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.miui.msa.systemcheck.AdSolutionChecker;
import com.miui.systemAdSolution.landingPageV2.listener.IActionTaskResultListener;
import com.miui.systemAdSolution.landingPageV2.service.ILandingPageServiceV2;
import com.miui.systemAdSolution.landingPageV2.task.action.Action;

import java.util.List;

class RemoteServiceProxy {
    private static final String TAG = "RemoteProxy";
    private static final String ACTION = "miui.intent.action.ad.LANDING_PAGE_SERVICE_V2";
    private static final long TIMEOUT_MS = 3000;

    final Object lock = new Object();
    ILandingPageServiceV2 service;
    private final boolean bound;

    RemoteServiceProxy(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent(ACTION);
        intent.setPackage(AdSolutionChecker.getSolutionPackage(app));
        boolean ok;
        try {
            // As on a device without the service: nothing is bound when no installed service
            // answers the action.
            ok = app.getPackageManager().resolveService(intent, 0) != null
                    && app.bindService(intent, new LandingPageServiceConnection(this), Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Log.e(TAG, "bindService", e);
            ok = false;
        }
        bound = ok;
    }

    int queryStatus() {
        ILandingPageServiceV2 connected = awaitService();
        if (connected == null) {
            return -1;
        }
        try {
            return connected.getServiceVersion();
        } catch (RemoteException e) {
            Log.e(TAG, "queryStatus", e);
            return -1;
        }
    }

    void runActions(List<Action> actions, IActionTaskResultListener listener) {
        ILandingPageServiceV2 connected = awaitService();
        try {
            if (connected != null) {
                connected.runActions(actions, listener);
            } else if (listener != null) {
                listener.onResult(-1);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "runActions", e);
        }
    }

    private ILandingPageServiceV2 awaitService() {
        if (!bound) {
            return null;
        }
        synchronized (lock) {
            long end = System.currentTimeMillis() + TIMEOUT_MS;
            while (service == null && System.currentTimeMillis() < end) {
                try {
                    lock.wait(Math.max(1, end - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return service;
        }
    }
}
