/*
 * Relays the result of a remote H5 page load from the Binder stub to the older landing page
 * listener, success to success and failure to failure, and does nothing when no listener was
 * given.
 */
package com.miui.msa.api.landingPage;

import android.os.RemoteException;

import com.miui.systemAdSolution.landingPage.ILandingPageListener;
import com.miui.systemAdSolution.landingPageV2.listener.IH5Listener;

class H5ListenerAdapter extends IH5Listener.Stub {
    final LandingPageSession session;
    final ILandingPageListener listener;

    H5ListenerAdapter(LandingPageSession session, ILandingPageListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onH5Success() throws RemoteException {
        if (listener != null) {
            listener.onH5Success();
        }
    }

    @Override
    public void onH5Fail() throws RemoteException {
        if (listener != null) {
            listener.onH5Fail();
        }
    }
}
