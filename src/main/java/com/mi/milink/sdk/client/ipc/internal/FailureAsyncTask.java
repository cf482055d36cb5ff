/*
 * Reports a send failure to a listener on an AsyncTask background thread, away from the thread
 * that found the error.
 */
package com.mi.milink.sdk.client.ipc.internal;

import android.os.AsyncTask;

class FailureAsyncTask extends AsyncTask<Void,Void,Void> {
    FailureAsyncTask(MnsSendPacketListener listener, int code, String message) {
        this.listener = listener;
        this.code = code;
        this.message = message;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The work is done in notifyFailure, which calls onFailed on the inner listener with the
        // stored code and message.
        return notifyFailure(params);
    }

    protected Void notifyFailure(Void... params) {
        this.listener.mListener.onFailed(this.code, this.message);
        return null;
    }

    final MnsSendPacketListener listener;
    final int code;
    final String message;
}
