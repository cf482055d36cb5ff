/*
 * When run, calls ConfigurationReceiver.killRemoteProcess and then killSelf; the activity
 * reference is not used.
 */
package com.evteria.live.activity;

import com.evteria.live.receiver.ConfigurationReceiver;

class UserSettingConfigRunnable implements Runnable {

    final UserSettingActivity activity;

    UserSettingConfigRunnable(UserSettingActivity ref) {
        activity = ref;
    }

    @Override
    public void run() {
        ConfigurationReceiver.killRemoteProcess();
        ConfigurationReceiver.killSelf();
    }
}
