/*
 * Handles the compressed video path emitted by the preview's compression stream.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.statistics.StatisticsManager2;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class VideoPreViewCompressConsumer implements Consumer {
    final VideoPreViewFragment fragment;

    VideoPreViewCompressConsumer(VideoPreViewFragment videoPreViewFragment) {
        this.fragment = videoPreViewFragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onCompressed((String) obj);
    }

    public void onCompressed(String str) throws Exception {
        Logger.logVerboseTagged("VideoPreViewFragment", " compressed onNext");
        this.fragment.titleBar.getRightTextBtn().setEnabled(true);
        this.fragment.pauseLiveEvents();
        // Subscribers receive true together with the compressed path; the error consumer posts
        // false with no path.
        EventBus.getDefault().post(new EventClass.BooleanStringEvent(true, str));
        // A duration of zero or more also counts a share, posts a TripleEvent of 3, an empty
        // string and -1, and adds the duration to plus_video_time; a negative duration skips all
        // three.
        if (this.fragment.duration >= 0) {
            StatisticsManager2.getInstance().recordCount("ml_app", "plus_video_share", 1L);
            EventBus.getDefault().post(new EventClass.TripleEvent(3, "", -1));
            StatisticsManager2.getInstance().recordCount("ml_app", "plus_video_time", this.fragment.duration);
        }
    }
}
