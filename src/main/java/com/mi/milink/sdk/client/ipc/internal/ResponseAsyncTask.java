/*
 * Delivers a response packet to a listener on an AsyncTask background thread instead of the
 * caller's thread.
 */
package com.mi.milink.sdk.client.ipc.internal;

import android.os.AsyncTask;

import com.mi.milink.sdk.aidl.PacketData;

class ResponseAsyncTask extends AsyncTask<Void,Void,Void> {
    ResponseAsyncTask(MnsSendPacketListener listener, PacketData packet) {
        this.listener = listener;
        this.packet = packet;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The call goes to notifyResponse, which passes the stored packet to the inner listener.
        return notifyResponse(params);
    }

    protected Void notifyResponse(Void... params) {
        this.listener.mListener.onResponse(this.packet);
        return null;
    }


    final MnsSendPacketListener listener;
    final PacketData packet;
}
