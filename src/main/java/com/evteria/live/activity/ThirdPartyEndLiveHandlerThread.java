/*
 * Named handler thread tied to ThirdPartyEndLiveActivity. Its processMessage is empty, so messages
 * sent to it have no effect.
 */
package com.evteria.live.activity;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class ThirdPartyEndLiveHandlerThread extends CustomHandlerThread {

    final ThirdPartyEndLiveActivity activity;

    ThirdPartyEndLiveHandlerThread(ThirdPartyEndLiveActivity ref, String _mark) {
        super(_mark);
        activity = ref;
    }

    @Override
    protected void processMessage(Message msg) {

    }
}
