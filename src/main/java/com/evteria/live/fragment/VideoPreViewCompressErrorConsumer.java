/*
 * Handles a failed compression in the video preview: it re-enables the right title button and
 * posts a BooleanStringEvent of false with no path.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class VideoPreViewCompressErrorConsumer implements Consumer {
    final VideoPreViewFragment fragment;

    VideoPreViewCompressErrorConsumer(VideoPreViewFragment videoPreViewFragment) {
        this.fragment = videoPreViewFragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The item must be a Throwable; the log line itself does not include the throwable.
        onCompressFailed((Throwable) obj);
    }

    public void onCompressFailed(Throwable e) throws Exception {
        Logger.logErrorTagged("VideoPreViewFragment", " compressed onError");
        this.fragment.titleBar.getRightTextBtn().setEnabled(true);
        EventBus.getDefault().post(new EventClass.BooleanStringEvent(false));
    }
}
