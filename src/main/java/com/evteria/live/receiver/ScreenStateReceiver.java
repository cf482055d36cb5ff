/*
 * Relays screen broadcasts to ScreenStateNotifier as codes: screen off 1, screen on 2, user
 * present 3. Other actions are only logged.
 */
package com.evteria.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.log.Logger;
import com.evteria.live.video.screen.ScreenStateNotifier;

public class ScreenStateReceiver extends BroadcastReceiver {
    private static final String TAG = ScreenStateReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.logWarnTagged(TAG, "action=" + action);
        switch (action) {
            // The codes follow the order in which the screen comes back: off, then on, then
            // unlocked by the user.
            case Intent.ACTION_SCREEN_OFF:
                ScreenStateNotifier.notifyScreenState(1);
                break;
            case Intent.ACTION_SCREEN_ON:
                ScreenStateNotifier.notifyScreenState(2);
                break;
            case Intent.ACTION_USER_PRESENT:
                ScreenStateNotifier.notifyScreenState(3);
                break;
            default:

                break;
        }
    }
}
