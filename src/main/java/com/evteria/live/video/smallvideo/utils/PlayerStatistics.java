package com.evteria.live.video.smallvideo.utils;

import android.text.TextUtils;

import com.evteria.live.common.stat.StatisticsManager;

/**
 * Counters of the small-video player: views, comments, likes, shares (per channel) and watch time,
 * each one keyed by the video's feed id.
 */
public class PlayerStatistics {
    private static final String[] SHARE_CHANNELS = {
            "weixin", "weixin_circle", "qq", "qzone", "weibo", "facebook", "twitter", "instagram",
            "whatsapp", "mldialog"
    };

    /**
     * Name of the share channel of ShareHelper's channel number, "unknown" for others.
     */
    public static String getShareChannelName(int shareType) {
        if (shareType >= 0 && shareType < SHARE_CHANNELS.length) {
            return SHARE_CHANNELS[shareType];
        }
        return "unknown";
    }

    public static void reportView(String feedId) {
        report(String.format("smallvideo-view-%s", feedId), 1);
    }

    public static void reportComment(String feedId) {
        report(String.format("smallvideo-comment-%s", feedId), 1);
    }

    public static void reportZan(String feedId) {
        report(String.format("smallvideo-zan-%s", feedId), 1);
    }

    public static void reportShare(String channelName, String feedId) {
        report(String.format("smallvideo-share-%s-%s", channelName, feedId), 1);
    }

    /**
     * The time watched, in ms, is the event's value.
     */
    public static void reportTimes(String feedId, long watchTime) {
        if (watchTime <= 0) {
            return;
        }
        report(String.format("smallvideo-times-%s", feedId), watchTime);
    }

    private static void report(String statisticsContent, long value) {
        if (TextUtils.isEmpty(statisticsContent)) {
            return;
        }
        StatisticsManager.getInstance().report("ml_app", "key", statisticsContent, "times", String.valueOf(value));
    }
}
