/*
 * Error side of the room play URL request in VideoShowPresenter. It only logs the throwable, so a
 * failed or missing URL leaves the activity's video URL unchanged.
 */
package com.evteria.live.videodetail.player;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class VideoUrlErrorConsumer implements Consumer {

    final VideoShowPresenter presenter;

    VideoUrlErrorConsumer(VideoShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleVideoUrlError((Throwable) o);
    }

    public void handleVideoUrlError(Throwable throwable) {
        Logger.logErrorTagged("VideoShowPresenter", "getVideoUrlByRoomId failed =" + throwable);
    }
}
