/*
 * Logs the message of any error from the avatar preview's stream under the activity's name. The
 * error is not shown to the user.
 */
package com.evteria.live.activity;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class PreViewErrorConsumer implements Consumer {
    final PreViewAvatarActivity activity;

    PreViewErrorConsumer(PreViewAvatarActivity activity) {
        this.activity = activity;
    }

    public void accept(Object obj) throws Exception {
        // An item that is not a Throwable fails the cast.
        logError((Throwable) obj);
    }

    public void logError(Throwable throwable) throws Exception {
        Logger.logError("PreViewAvatarActivity " + throwable.getMessage());
    }
}
