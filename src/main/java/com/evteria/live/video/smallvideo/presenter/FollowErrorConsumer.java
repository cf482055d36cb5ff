/*
 * Error callback for the follow request on the deleted-video screen; it only logs the throwable,
 * so after a failure the follow row stays visible and no toast appears.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class FollowErrorConsumer implements Consumer {

    final SmallVideoDeletedPresenter presenter;

    FollowErrorConsumer(SmallVideoDeletedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onFollowError((Throwable) o);
    }

    public void onFollowError(Throwable throwable) {
        Logger.logVerboseThrowable("SmallVideoDeletedPresenter", throwable);
    }

}
