/*
 * Named handler thread tied to ThirdPartyAuthorizationActivity. Its processMessage is empty, so
 * messages sent to it have no effect.
 */
package com.evteria.live.activity;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class ThirdPartyAuthHandlerThread extends CustomHandlerThread {

    final ThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthHandlerThread(ThirdPartyAuthorizationActivity ref, String _mark) {
        super(_mark);
        activity = ref;
    }

    @Override
    protected void processMessage(Message msg) {

    }
}
