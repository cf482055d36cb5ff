/*
 * Stand-in for the MIUI system ad service client (not served by any registry): the binder
 * interface a landing page reports its progress through (deeplink, download, install, H5, app
 * launch).
 */
package com.miui.systemAdSolution.landingPage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILandingPageListener extends IInterface {
    void onDeeplinkSuccess() throws RemoteException;

    void onDeeplinkFail() throws RemoteException;

    void onDownloadStart() throws RemoteException;

    void onDownloadProgress(int progress) throws RemoteException;

    void onDownloadSuccess() throws RemoteException;

    void onDownloadFail(String errMessage) throws RemoteException;

    void onDownloadCancel() throws RemoteException;

    void onDownloadPause(String errMessage) throws RemoteException;

    void onInstallStart() throws RemoteException;

    void onInstallSuccess() throws RemoteException;

    void onInstallFail(String errMessage) throws RemoteException;

    void onMarketDownloadDenied() throws RemoteException;

    void onH5Success() throws RemoteException;

    void onH5Fail() throws RemoteException;

    void onLanuchAppSuccess() throws RemoteException;

    void onLanuchAppFail() throws RemoteException;

    abstract class Stub extends Binder implements ILandingPageListener {
        private static final String DESCRIPTOR = "com.miui.systemAdSolution.landingPage.ILandingPageListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * For a binder from another process this stub gives null, whereas an AIDL-generated
         * Stub.asInterface wraps such a binder in a Proxy.
         */
        public static ILandingPageListener asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ILandingPageListener ? (ILandingPageListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
