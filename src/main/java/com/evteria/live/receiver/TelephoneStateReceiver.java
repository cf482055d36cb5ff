/*
 * Maps phone-state broadcasts to one of the three int constants and posts it as a PhoneStateEvent.
 * Callers pair the static register and unregister around a screen's lifetime, keeping the returned
 * instance to pass back. Registration is dynamic, so no events arrive before register or after
 * unregister.
 */
package com.evteria.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.common.log.MyLog;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the phone's call state while a player screen is open and posts it as a PhoneStateEvent:
 * 1 ringing, 2 in a call, 3 back to idle. Players pause on 1 and 2.
 */
public class TelephoneStateReceiver extends BroadcastReceiver {
    private static final String TAG = "TelephoneStateReceiver";

    public static final int STATE_RINGING = 1;
    public static final int STATE_OFFHOOK = 2;
    public static final int STATE_IDLE = 3;

    /**
     * Returns null when registration throws, so callers must handle a missing receiver; unregister
     * accepts that null.
     */
    public static TelephoneStateReceiver register(Context context) {
        TelephoneStateReceiver receiver = new TelephoneStateReceiver();
        try {
            context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        } catch (RuntimeException e) {
            MyLog.e(TAG, "register failed " + e);
            return null;
        }
        return receiver;
    }

    public static void unregister(Context context, TelephoneStateReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        // The IllegalArgumentException Android throws for a receiver that is not registered is
        // logged instead of crashing, so a second unregister call is harmless.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            MyLog.e(TAG, "unregister failed " + e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        int value;
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            value = STATE_RINGING;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            value = STATE_OFFHOOK;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            value = STATE_IDLE;
        } else {
            // A missing or unrecognised EXTRA_STATE posts nothing and logs nothing.
            return;
        }
        MyLog.v(TAG, "phone state " + state);
        EventBus.getDefault().post(new EventClass.PhoneStateEvent(value));
    }
}
