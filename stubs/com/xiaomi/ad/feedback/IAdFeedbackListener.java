/*
 * Stand-in for the MIUI ad SDK (not served by any registry): the binder interface the system's
 * dislike window reports its end through.
 */
package com.xiaomi.ad.feedback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAdFeedbackListener extends IInterface {
    void onFinished(int resultCode) throws RemoteException;

    abstract class Stub extends Binder implements IAdFeedbackListener {
        private static final String DESCRIPTOR = "com.xiaomi.ad.feedback.IAdFeedbackListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAdFeedbackListener asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAdFeedbackListener ? (IAdFeedbackListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
