/*
 * Runs on the looper it is given and closes its fragment when a message with what 0 arrives; the
 * fragment schedules that message as its auto-close countdown, and any other code is only logged.
 */
package com.evteria.live.livegroup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.common.log.Logger;

class CountDownHandler extends Handler {

    final LiveGroupFragment fragment;

    public CountDownHandler(LiveGroupFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        Logger.logWarnTagged(fragment.logTag, "handleMessage " + what);
        switch (what) {
            case 0:
                fragment.close();
                break;
            default:
                break;
        }
    }
}
