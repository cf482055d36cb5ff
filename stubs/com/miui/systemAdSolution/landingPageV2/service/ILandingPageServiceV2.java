/*
 * Stand-in for the MIUI system ad service client (not served by any registry): the binder
 * interface of the system's landing page service, v2: its version, and running a list of actions.
 */
package com.miui.systemAdSolution.landingPageV2.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.miui.systemAdSolution.landingPageV2.listener.IActionTaskResultListener;
import com.miui.systemAdSolution.landingPageV2.task.action.Action;
import java.util.List;

public interface ILandingPageServiceV2 extends IInterface {
    int getServiceVersion() throws RemoteException;

    void runActions(List<Action> actions, IActionTaskResultListener listener) throws RemoteException;

    abstract class Stub extends Binder implements ILandingPageServiceV2 {
        private static final String DESCRIPTOR = "com.miui.systemAdSolution.landingPageV2.service.ILandingPageServiceV2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILandingPageServiceV2 asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ILandingPageServiceV2 ? (ILandingPageServiceV2) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
