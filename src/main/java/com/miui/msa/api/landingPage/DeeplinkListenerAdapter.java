/*
 * Relays both outcomes of a remote deeplink attempt, which arrive through the Binder stub, to the
 * older landing page listener, mapping success to success and failure to failure.
 */
package com.miui.msa.api.landingPage;

import android.os.RemoteException;

import com.miui.systemAdSolution.landingPage.ILandingPageListener;
import com.miui.systemAdSolution.landingPageV2.listener.IDeeplinkListener;

class DeeplinkListenerAdapter extends IDeeplinkListener.Stub {
    final LandingPageSession session;
    final ILandingPageListener listener;

    DeeplinkListenerAdapter(LandingPageSession session, ILandingPageListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onDeeplinkSuccess() throws RemoteException {
        // A null listener turns each callback into a no-op, so the adapter can be registered even
        // when the caller gave no listener.
        if (listener != null) {
            listener.onDeeplinkSuccess();
        }
    }

    @Override
    public void onDeeplinkFail() throws RemoteException {
        if (listener != null) {
            listener.onDeeplinkFail();
        }
    }
}
