/*
 * Runs PacketSender's reconnect off the main thread. It is started when the user taps the
 * disconnected banner.
 */
package com.evteria.live.utils;

import android.os.AsyncTask;

import com.mi.live.data.milink.PacketSender;

class ReconnectTask extends AsyncTask<Object, Object, Object> {
    final OfflineNotificationClickListener mOwner;

    ReconnectTask(OfflineNotificationClickListener owner) {
        mOwner = owner;
    }

    @Override
    protected Object doInBackground(Object... params) {
        PacketSender.getInstance().reconnect();
        return null;
    }
}
