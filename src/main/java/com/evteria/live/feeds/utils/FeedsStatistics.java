/*
 * Static helpers that report feed and channel UI events to the app's statistics back ends. Simple
 * counters are reported as a named key with a count of 1 (or the stay time, for channel looking)
 * through StatisticsManager or StatisticsManager2. Richer events are built as JSON holding the
 * user's uuid and the channel id, then passed to LiveStatistics.recordCommonLog with 800 as the
 * first argument and a second argument that differs per event. No method keeps state or returns a
 * value.
 */
package com.evteria.live.feeds.utils;

import android.text.TextUtils;

import com.evteria.live.common.statistics.StatisticsManager;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.StatisticsManager2;
import com.mi.live.data.account.AccountManager2;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedsStatistics {
    public static void reportFeedsNewsClick() {
        String statisticsContent = String.format("feedspage-news-click");
        if (TextUtils.isEmpty(statisticsContent)) {
            return;
        }
        // Only this counter goes through StatisticsManager2 and names the ml_app category; the
        // other counters use StatisticsManager.
        StatisticsManager2.getInstance().report("ml_app", statisticsContent, 1);
    }

    public static void reportNameListView(int type) {
        // The type is embedded in the key, so type 2 gives name_list-view-2.
        String statisticsContent = String.format("name_list-view-%d", type);
        if (TextUtils.isEmpty(statisticsContent)) {
            return;
        }
        StatisticsManager.getInstance().report(statisticsContent, 1);
    }

    public static void reportChannelClick(int channelId) {
        // The channel id becomes the key suffix, so channel 7 gives channel_click_7.
        String statisticsContent = String.format("channel_click_%s", String.valueOf(channelId));
        if (TextUtils.isEmpty(statisticsContent)) {
            return;
        }
        StatisticsManager.getInstance().report(statisticsContent, 1);
    }
    public static void reportFeedsFriendView() {
        String statisticsContent = String.format("feeds_friend-view");
        if (TextUtils.isEmpty(statisticsContent)) {
            return;
        }
        StatisticsManager.getInstance().report(statisticsContent, 1);
    }
    public static void reportChannelLooking(long stayTime,int channelId) {
        String statisticsContent = String.format("channel_looking_%s",channelId);
        if (TextUtils.isEmpty(statisticsContent)) {
            return;
        }
        // Here the reported value is the stay time rather than 1, keyed by channel, for example
        // channel_looking_7.
        StatisticsManager.getInstance().report(statisticsContent, stayTime);
    }

    public static void reportChannelShown(int channelId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uuid", AccountManager2.getInstance().getUuidAsLong());
            obj.put("channel_id", channelId);
            // Second argument 2 marks this shown event; reportFeedView, reportChannelTime and
            // reportFeedClick use 3, 4 and 5.
            LiveStatistics.getInstance().recordCommonLog(800,2, obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void reportFeedView(int channelId, long feedOwnerId, String feedId, long startTime) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uuid", AccountManager2.getInstance().getUuidAsLong());
            obj.put("channel_id", channelId);
            // Adds the feed owner's id under zuid, plus the feed id and the start time, alongside
            // the channel fields.
            obj.put("zuid",feedOwnerId);
            obj.put("feed_id",feedId);
            obj.put("time",startTime);
            LiveStatistics.getInstance().recordCommonLog(800,3, obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void reportChannelTime(int channelId,long mStartTime) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uuid", AccountManager2.getInstance().getUuidAsLong());
            obj.put("channel_id", channelId);
            // The value passed as mStartTime is recorded under time unchanged.
            obj.put("time",mStartTime);
            LiveStatistics.getInstance().recordCommonLog(800,4, obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public static void reportFeedClick(int channelId, long feedOwnerId, String feedId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uuid", AccountManager2.getInstance().getUuidAsLong());
            obj.put("channel_id", channelId);
            obj.put("zuid",feedOwnerId);
            obj.put("feed_id",feedId);
            LiveStatistics.getInstance().recordCommonLog(800,5, obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
