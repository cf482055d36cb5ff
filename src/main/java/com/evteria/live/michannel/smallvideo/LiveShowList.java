/*
 * Keeps a list of LiveShow objects built from the items that are VideoItem2 entries and report
 * isVideo(), and acts as the click handler for video cells. A click posts the whole list with the
 * stored current position as an event. It then records click statistics keyed by the recommend id
 * read from the URI. setPosition is expected to run before a click; otherwise the event carries
 * index 0 or a stale index.
 */
package com.evteria.live.michannel.smallvideo;

import android.content.Context;
import android.text.TextUtils;

import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.statistics.LiveStatistics;

import java.util.ArrayList;
import java.util.List;

public class LiveShowList implements VideoClickListener {

    /**
     * Holds only converted video items, so its indices can differ from adapter positions whenever
     * non-video items sit in the adapter's list.
     */
    private List<LiveShow> liveShows = new ArrayList<LiveShow>();

    int currentPosition;

    /**
     * The channel whose list this is.
     */
    int channelId;

    public void appendVideos(List<SmallVideoItem> newVideos) {
        collectLiveShows(newVideos);
    }

    public void resetVideos(List<SmallVideoItem> newVideos) {
        liveShows.clear();
        collectLiveShows(newVideos);
    }

    public void removeLiveShow(int position) {
        liveShows.remove(position);
    }

    private void collectLiveShows(List<SmallVideoItem> newVideos) {
        for (SmallVideoItem item : newVideos) {
            if (item instanceof VideoItem2 && item.isVideo()) {
                LiveShow liveShow = ((VideoItem2) item).toLiveShow();
                liveShows.add(liveShow);
            }
        }
    }

    /**
     * Counts the click only when a recommend id can be read from the URI; the counter name is
     * "videoclick-" followed by that id, so id 42 gives "videoclick-42".
     */
    private void reportVideoStatistics(String schemeUri) {

        String feedId = SchemeUtils.getRecommend(schemeUri);
        if (!TextUtils.isEmpty(feedId)) {
            StatisticsManager.getInstance().recordCount(String.format("videoclick-%s", feedId), 1L);
            LiveStatistics.getInstance().postRecord(System.currentTimeMillis(), 2, feedId, (byte[]) null);
        }
    }

    @Override
    public void onVideoClicked(Context context, String appUri) {

        EventPoster.postTypedLiveShowsEvent(liveShows, currentPosition);
        reportVideoStatistics(appUri);
    }

    @Override
    public void openScheme(Context context, String schemeUri) {

        if (!TextUtils.isEmpty(schemeUri)) {
            JumpUtils.openUri(context, schemeUri);
        }
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setPosition(int position) {
        this.currentPosition = position;
    }

}
