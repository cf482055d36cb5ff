/*
 * Logs a failed setBackTouristMode call under the profile settings tag, including the throwable's
 * string form. Nothing else handles the failure here.
 */
package com.evteria.live.activity;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ProfileBackTouristErrorConsumer implements Consumer {
    final ProfileSettingActivity activity;

    ProfileBackTouristErrorConsumer(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    public void accept(Object obj) throws Exception {
        // The cast expects the stream's error item to be a Throwable.
        logBackTouristError((Throwable) obj);
    }

    public void logBackTouristError(Throwable throwable) {
        Logger.logErrorTagged(ProfileSettingActivity.TAG, "setBackTouristMode() failed,exception=" + throwable);
    }
}
