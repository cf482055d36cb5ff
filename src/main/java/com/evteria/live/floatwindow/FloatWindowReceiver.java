/*
 * Launches FloatWindowPopUpActivity in a new task when the float-window broadcast action arrives,
 * forwarding its float_window_type extra.
 */
package com.evteria.live.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FloatWindowReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.evteria.live.action.float_window_action")) {
            Intent intentPopup = new Intent();
            // A missing extra is forwarded as 0, which the popup treats as a type other than 1.
            intentPopup.putExtra("float_window_type", intent.getIntExtra("float_window_type", 0));
            intentPopup.setClass(context, FloatWindowPopUpActivity.class);
            intentPopup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentPopup);
        }
    }

}
