/*
 * Error consumer for the follow save stream. It logs an info-level message with the fragment's
 * user id and the throwable under the CallOfFollowFragment tag and does not rethrow.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class FollowSaveErrorHandler implements Consumer {
    final CallOfFollowFragment fragment;

    FollowSaveErrorHandler(CallOfFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        logSaveError((Throwable) obj);
    }

    public void logSaveError(Throwable error) {
        Logger.logInfoTaggedThrowable("CallOfFollowFragment", "DB add follow " + this.fragment.userId + " failed", error);
    }
}
