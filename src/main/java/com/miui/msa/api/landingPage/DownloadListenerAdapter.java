/*
 * Translates the V2 download and install callbacks, which arrive through the Binder stub, into
 * one-to-one calls on the older landing page listener. Every callback first checks the listener
 * for null and otherwise passes the event through unchanged. The two failure callbacks differ from
 * the rest because the older listener takes a reason string that the V2 interface does not supply.
 */
package com.miui.msa.api.landingPage;

import android.os.RemoteException;

import com.miui.systemAdSolution.landingPage.ILandingPageListener;
import com.miui.systemAdSolution.landingPageV2.listener.IDownloadListener;

class DownloadListenerAdapter extends IDownloadListener.Stub {
    final LandingPageSession session;
    final ILandingPageListener listener;

    DownloadListenerAdapter(LandingPageSession session, ILandingPageListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onDownloadStart() throws RemoteException {
        if (listener != null) {
            listener.onDownloadStart();
        }
    }

    @Override
    public void onDownloadSuccess() throws RemoteException {
        if (listener != null) {
            listener.onDownloadSuccess();
        }
    }

    @Override
    public void onDownloadProgress(int progress) throws RemoteException {
        // The progress value is forwarded exactly as received, with no range check or clamping
        // here.
        if (listener != null) {
            listener.onDownloadProgress(progress);
        }
    }

    @Override
    public void onDownloadFail() throws RemoteException {
        if (listener != null) {
            // The V2 failure callback has no reason parameter, so an empty string is passed as the
            // reason argument.
            listener.onDownloadFail("");
        }
    }

    @Override
    public void onDownloadCancel() throws RemoteException {
        if (listener != null) {
            listener.onDownloadCancel();
        }
    }

    @Override
    public void onInstallSuccess() throws RemoteException {
        if (listener != null) {
            listener.onInstallSuccess();
        }
    }

    @Override
    public void onInstallFail() throws RemoteException {
        if (listener != null) {
            // As with download failure, no reason is available, so an empty string is sent as the
            // reason.
            listener.onInstallFail("");
        }
    }

    @Override
    public void onInstallStart() throws RemoteException {
        if (listener != null) {
            listener.onInstallStart();
        }
    }

    @Override
    public void onMarketDownloadDenied() throws RemoteException {
        if (listener != null) {
            listener.onMarketDownloadDenied();
        }
    }

}
