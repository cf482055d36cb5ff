package com.evteria.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a {@link EventClass.TimeChangeEvent} on each clock tick (once a minute) and when the time
 * or time zone is changed, so that time pickers can move their lower bound.
 */
public class TimeReceiver extends BroadcastReceiver {
    private static final String TAG = TimeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        Logger.logWarnTagged(TAG, "action=" + action);
        if (Intent.ACTION_TIME_TICK.equals(action) || Intent.ACTION_TIME_CHANGED.equals(action)
                || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            EventBus.getDefault().post(new EventClass.TimeChangeEvent());
        }
    }
}
