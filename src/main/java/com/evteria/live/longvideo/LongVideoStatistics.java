/*
 * Holds the current video id and position in one shared instance and forwards play events to
 * LiveStatistics, stamping each with the current time. Each report method does nothing until
 * setVideoId has been given a non-empty id, so it must be called before any report.
 */
package com.evteria.live.longvideo;

import android.text.TextUtils;

import com.evteria.live.statistics.LiveStatistics;

public class LongVideoStatistics {
    private long position;
    private String videoId;
    /**
     * Shared mutable instance: every caller reads and writes the same videoId and position.
     */
    public static LongVideoStatistics instance = new LongVideoStatistics();

    public void setPosition(long position) {
        this.position = position;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void reportPlayEnd() {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Reads the clock twice, so the two timestamps can differ.
        LiveStatistics.getInstance().recordLiveWatch(System.currentTimeMillis(), videoId, position, System.currentTimeMillis());
    }

    public void reportPlayStart() {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        LiveStatistics.getInstance().recordEnterGroupRoom(System.currentTimeMillis(), videoId, position);
    }

    public void reportSeek(long seekTime, String srcTip) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Sends the seek time and the source tip string with the video id.
        LiveStatistics.getInstance().recordDislikeLiveFromSource(System.currentTimeMillis(), seekTime, srcTip, videoId);
    }

    public void reportProgress(long duration) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        LiveStatistics.getInstance().recordVideoPraise(System.currentTimeMillis(), duration, videoId);
    }

    public void reportShare(String progress) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // progress is passed as a string, with the video id, to recordVideoComment.
        LiveStatistics.getInstance().recordVideoComment(System.currentTimeMillis(), progress, videoId);
    }

    /**
     * A share of the current video; recorded like reportPause, through recordVideoShare.
     */
    public void recordShare() {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        LiveStatistics.getInstance().recordVideoShare(System.currentTimeMillis(), videoId);
    }

    public void reportPause() {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        LiveStatistics.getInstance().recordVideoShare(System.currentTimeMillis(), videoId);
    }

    public void reportResume() {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Goes through recordCollectVideo with only the time and the video id.
        LiveStatistics.getInstance().recordCollectVideo(System.currentTimeMillis(), videoId);
    }
}
