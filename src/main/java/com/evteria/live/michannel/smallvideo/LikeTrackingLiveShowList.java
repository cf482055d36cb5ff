/*
 * Extends the clicked-video list with like tracking: once a listener is set, each like or unlike
 * of a video is recorded to statistics and then passed on to that listener.
 */
package com.evteria.live.michannel.smallvideo;

import android.text.TextUtils;

import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.utils.StringStore;

/**
 * 需要track点赞的LiveShowList
 */
public class LikeTrackingLiveShowList extends LiveShowList {

    private FeedsLikePresenter listener = null;

    public void setListener(FeedsLikePresenter listener) {
        this.listener = listener;
    }

    /**
     * Does nothing unless both the item and the listener are present; a like is only recorded when
     * the item has a non-empty app URI, but the listener is called for a like or an unlike either
     * way.
     */
    public void reportLikeAction(VideoItem2 videoItem, boolean like) {
        if (null != videoItem && null != listener) {
            if (like) {
                if (!TextUtils.isEmpty(videoItem.getAppUri())) {
                    LiveStatistics.getInstance().recordVideoPraise(System.currentTimeMillis(), videoItem.getLikeCount(), videoItem.getAppUri());
                    CloudTracker.getInstance().record(StringStore.get("key_channel_name"), videoItem.getFeedId(), 4, 0L, videoItem.getWebUri());
                }
            } else {
                CloudTracker.getInstance().record(StringStore.get("key_channel_name"), videoItem.getFeedId(), 21, 0L, videoItem.getWebUri());
            }
            listener.feedsLikeOrUnLike(videoItem, like);
        }
    }
}
