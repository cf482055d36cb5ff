/*
 * Handles taps on the offline banner according to the bar's current state. From the disconnected
 * state it shows the connecting message and starts a ReconnectTask. From the no-network state it
 * opens system settings in the activity, if that is still alive. Taps in other states do nothing.
 */
package com.evteria.live.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

class OfflineNotificationClickListener implements View.OnClickListener {
    final OfflineNotificationBar mOwner;

    OfflineNotificationClickListener(OfflineNotificationBar owner) {
        mOwner = owner;

    }

    @Override
    public void onClick(View v) {
        switch (mOwner.mState) {
            case 1:
                mOwner.setState(3);
                AsyncTaskUtils.executeOnFallbackPool(new ReconnectTask(this));
                break;

            case 2:
                if (mOwner.mActivityRef != null && mOwner.mActivityRef.get() != null) {
                    Activity activity = mOwner.mActivityRef.get();
                    if (activity != null && !activity.isFinishing()) {
                        try {
                            // Above API 10 the general settings screen opens, otherwise wireless
                            // settings. If no activity handles the intent, general settings is
                            // tried once more.
                            if (Build.VERSION.SDK_INT > 10) {
                                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                            } else {
                                activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                            }
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                        }
                    }
                }

                break;

        }
    }
}
