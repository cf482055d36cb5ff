/*
 * Stand-in for the MIUI system ad service client (not served by any registry): the binder
 * interface a run of landing page actions reports its result through (0 is success).
 */
package com.miui.systemAdSolution.landingPageV2.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IActionTaskResultListener extends IInterface {
    void onResult(int resultCode) throws RemoteException;

    abstract class Stub extends Binder implements IActionTaskResultListener {
        private static final String DESCRIPTOR = "com.miui.systemAdSolution.landingPageV2.listener.IActionTaskResultListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IActionTaskResultListener asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IActionTaskResultListener ? (IActionTaskResultListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
