/*
 * Stand-in for the MIUI system ad service client (not served by any registry): the binder
 * interface a download action reports through.
 */
package com.miui.systemAdSolution.landingPageV2.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDownloadListener extends IInterface {
    void onDownloadStart() throws RemoteException;

    void onDownloadProgress(int progress) throws RemoteException;

    void onDownloadSuccess() throws RemoteException;

    void onDownloadFail() throws RemoteException;

    void onDownloadCancel() throws RemoteException;

    void onInstallStart() throws RemoteException;

    void onInstallSuccess() throws RemoteException;

    void onInstallFail() throws RemoteException;

    void onMarketDownloadDenied() throws RemoteException;

    abstract class Stub extends Binder implements IDownloadListener {
        private static final String DESCRIPTOR = "com.miui.systemAdSolution.landingPageV2.listener.IDownloadListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * asInterface gives null for a remote binder here, where an AIDL-generated Stub would
         * return a Proxy wrapping it.
         */
        public static IDownloadListener asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDownloadListener ? (IDownloadListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
