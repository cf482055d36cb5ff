/*
 * Stand-in for the MIUI system ad service client (not served by any registry): the binder
 * interface a deeplink (or app launch) action reports through.
 */
package com.miui.systemAdSolution.landingPageV2.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDeeplinkListener extends IInterface {
    void onDeeplinkSuccess() throws RemoteException;

    void onDeeplinkFail() throws RemoteException;

    abstract class Stub extends Binder implements IDeeplinkListener {
        private static final String DESCRIPTOR = "com.miui.systemAdSolution.landingPageV2.listener.IDeeplinkListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDeeplinkListener asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDeeplinkListener ? (IDeeplinkListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
