/*
 * Stand-in for the MIUI system ad service client (not served by any registry): the binder
 * interface an H5 page action reports through.
 */
package com.miui.systemAdSolution.landingPageV2.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IH5Listener extends IInterface {
    void onH5Success() throws RemoteException;

    void onH5Fail() throws RemoteException;

    abstract class Stub extends Binder implements IH5Listener {
        private static final String DESCRIPTOR = "com.miui.systemAdSolution.landingPageV2.listener.IH5Listener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IH5Listener asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IH5Listener ? (IH5Listener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
