/*
 * Reports a remote deeplink success to the older listener as an app launch success through the
 * Binder stub, and stays silent on failure.
 */
package com.miui.msa.api.landingPage;

import android.os.RemoteException;

import com.miui.systemAdSolution.landingPage.ILandingPageListener;
import com.miui.systemAdSolution.landingPageV2.listener.IDeeplinkListener;

/**
 * Reports a deeplink success as a launched app; failures are ignored.
 */
class LaunchAppSuccessForwarder extends IDeeplinkListener.Stub {
    final LandingPageSession session;
    final ILandingPageListener listener;

    LaunchAppSuccessForwarder(LandingPageSession session, ILandingPageListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onDeeplinkSuccess() throws RemoteException {
        // When the listener is null, a success is dropped as well.
        if (listener != null) {
            listener.onLanuchAppSuccess();
        }
    }

    /**
     * The empty body means a failed launch produces no callback, unlike LaunchAppListenerAdapter,
     * which reports it as a launch failure.
     */
    @Override
    public void onDeeplinkFail() throws RemoteException {
    }
}
