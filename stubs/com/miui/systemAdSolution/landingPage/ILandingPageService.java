/*
 * Stand-in for the MIUI system ad service client (not served by any registry): the binder
 * interface of the system's landing page service (its calls take the app's info as JSON).
 */
package com.miui.systemAdSolution.landingPage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.Bundle;

public interface ILandingPageService extends IInterface {
    void deeplinkStartApp(String appInfoJsonStr, Bundle data) throws RemoteException;

    int getPackageInstallationStatus(String appInfoJsonStr) throws RemoteException;

    void showAppDetailCard(String appInfoJsonStr, Bundle data) throws RemoteException;

    void startDownload(String appInfoJsonStr, Bundle data) throws RemoteException;

    boolean cancelDownload(String packageName) throws RemoteException;

    void registerListener(String appInfoJsonStr, ILandingPageListener listener) throws RemoteException;

    void unregisterListener(String appInfoJsonStr, ILandingPageListener listener) throws RemoteException;

    int getServiceVersion() throws RemoteException;

    long getDownloadId(String packageName) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one has no onTransact, so calls from another process
     * never reach these methods. Its asInterface also gives null for remote binders rather than a
     * Proxy.
     */
    abstract class Stub extends Binder implements ILandingPageService {
        private static final String DESCRIPTOR = "com.miui.systemAdSolution.landingPage.ILandingPageService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILandingPageService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ILandingPageService ? (ILandingPageService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
