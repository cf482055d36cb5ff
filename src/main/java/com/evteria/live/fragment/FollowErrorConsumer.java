/*
 * Logs a failed follow request from CallOfFollowFragment, tagged with the target user id; it
 * changes no UI.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;

class FollowErrorConsumer implements io.reactivex.functions.Consumer {

    final CallOfFollowFragment fragment;

    FollowErrorConsumer(CallOfFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        onFollowError((Throwable) throwable);
    }

    public void onFollowError(Throwable throwable) {
        Logger.logInfoTaggedThrowable("CallOfFollowFragment", "follow " + fragment.userId + " failed", throwable);
    }
}
