/*
 * Reuses the deeplink callback interface to report app launches, so a remote deeplink success or
 * failure reaches the older listener as a launch success or failure.
 */
package com.miui.msa.api.landingPage;

import android.os.RemoteException;

import com.miui.systemAdSolution.landingPage.ILandingPageListener;
import com.miui.systemAdSolution.landingPageV2.listener.IDeeplinkListener;

/**
 * Reports deeplink results as app launch success or failure.
 */
class LaunchAppListenerAdapter extends IDeeplinkListener.Stub {
    final LandingPageSession session;
    final ILandingPageListener listener;

    LaunchAppListenerAdapter(LandingPageSession session, ILandingPageListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onDeeplinkSuccess() throws RemoteException {
        // When the listener is null, both callbacks become no-ops.
        if (listener != null) {
            listener.onLanuchAppSuccess();
        }
    }

    @Override
    public void onDeeplinkFail() throws RemoteException {
        if (listener != null) {
            listener.onLanuchAppFail();
        }
    }
}
