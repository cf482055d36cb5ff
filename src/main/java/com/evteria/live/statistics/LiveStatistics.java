/*
 * Turns viewer events such as watching, gifting, following and video actions into LiveRecvFlagItem
 * records and uploads them with the "zhibo.ai.recommendflag" command. All work runs on one
 * background handler thread in post order: the constructor posts the config load first, and the
 * record methods post their tasks after it. postRecord, recordChangeChannel and recordCommonLog
 * each send their item on its own, at once. postDelayedRecord, recordType and
 * recordCommonLogDelayed instead append to pendingItems and call uploadIfNeeded, which batches by
 * count and by time since the last successful upload. That time is kept in preferences, so it
 * outlasts a restart.
 */
package com.evteria.live.statistics;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.dao.LoadingBanner;
import com.evteria.live.proto.CommonChannel.CircleVideo;
import com.evteria.live.proto.CommonChannel.CommonLog;
import com.evteria.live.proto.CommonChannel.FollowRoom;
import com.evteria.live.proto.CommonChannel.GiftDetail;
import com.evteria.live.proto.CommonChannel.LeaveRoom;
import com.evteria.live.proto.CommonChannel.LikeFeedback;
import com.evteria.live.proto.CommonChannel.LiveRecvFlagItem;
import com.evteria.live.proto.CommonChannel.LiveRecvFlagReq;
import com.evteria.live.proto.CommonChannel.LiveRecvFlagRsp;
import com.evteria.live.proto.CommonChannel.VideoComment;
import com.evteria.live.proto.CommonChannel.VideoLike;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为了给ai计算基于用户的推荐提供数据，通过统计直播间相关的事件上行数据,
 * 包括：进直播间，观察直播直播时长，打赏，点赞
 */

public class LiveStatistics {
    public static final String TAG = "g";
    /**
     * Queue size that forces a send inside the time window; loadTriggerConfig sets it before any
     * upload check reads it.
     */
    private long mTriggerTimeSum; //条数
    /**
     * Window length in seconds, measured from the last successful upload; inside it, small queues
     * wait.
     */
    private long mTriggerUploadTime; //时间
    /**
     * Last successful upload time in epoch milliseconds, reloaded from preferences on every check.
     */
    private long mLastUploadTime;

    /**
     * Kept as one shared instance so removeCallbacks can cancel a pending check before a new one
     * is scheduled.
     */
    private Runnable uploadRunnable = new UploadCheckTask(this);

    private LiveStatistics() {
        HandlerThread thread = new HandlerThread("LiveStatistics");
        thread.start();
        handler = new Handler(thread.getLooper());
        // Posted before any other task can be, because the instance is unreachable until the
        // constructor returns, so the trigger settings are set before the first upload check.
        handler.post(new LoadConfigTask(this));
    }

    /**
     * Every task runs on this background-thread handler, which keeps pendingItems to one thread; the
     * sends are synchronous, so they block that thread for up to 10 seconds.
     */
    protected Handler handler;

    private static class InstanceHolder {
        /**
         * Class initialization runs once, so concurrent first calls to getInstance share one
         * instance that is created on first use.
         */
        private static final LiveStatistics INSTANCE = new LiveStatistics();
    }

    public static LiveStatistics getInstance() {
        return LiveStatistics.InstanceHolder.INSTANCE;
    }

    /**
     * A stored value that is not a number makes Long.parseLong throw NumberFormatException on the
     * handler thread. Defaults: 100 items, 60 seconds.
     */
    void loadTriggerConfig() {
        // Stored as a string; null means no value is stored.
        String mTriggerTimeSumStr = PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "zhibo_ai_trigger_sum", null);
        if (mTriggerTimeSumStr == null) {
            Logger.logVerboseTagged(TAG, " PRE_KEY_STATISTICS_TRIGGER_SUM null");
            mTriggerTimeSum = 100;
        } else {
            // A stored "50" makes 50 queued items force a send.
            mTriggerTimeSum = Long.parseLong(mTriggerTimeSumStr);
            Logger.logVerboseTagged(TAG, " PRE_KEY_STATISTICS_TRIGGER_SUM: " + mTriggerTimeSum);
        }

        String mTriggerUploadTimeStr = PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "zhibo_ai_trigger_time", null);
        if (mTriggerUploadTimeStr == null) {
            Logger.logVerboseTagged(TAG, " PRE_KEY_STATISTICS_TRIGGER_TIME null");
            mTriggerUploadTime = 60;
        } else {
            mTriggerUploadTime = Long.parseLong(mTriggerUploadTimeStr);
            Logger.logVerboseTagged(TAG, " PRE_KEY_STATISTICS_TRIGGER_TIME: " + mTriggerUploadTime);
        }
    }

    /**
     * type: 4,用户观察直播,ext_str: leavetime: 2000 entertime: 1024, recommend: “client_liveMeta”
     *
     * @param enterTime 先上传，并且如果失败了，也不进入缓存了，因为entertime已经超过
     */
    public void recordLiveWatch(long date, String recommend, long enterTime, long leaveTime) {
        // Sent at once, not batched; the ext data is a serialized LeaveRoom holding both times.
        Logger.logInfoTagged(TAG, "recordLiveWatch  entertime : " + enterTime + " leavetime : " + leaveTime);
        postRecord(date, 4, recommend,
                new LeaveRoom.Builder().setEnterTime(enterTime).setLeaveTime(leaveTime).build().toByteArray());
    }

    /**
     * type: 3,用户给主播的打赏，ext_str: gift_id; 1024, gift_worth: 20, recommend: “client_liveMeta”
     */
    public void recordLiveTicket(long date, String recommend, int giftId, int giftWorth) {
        Logger.logInfoTagged(TAG, "recordLiveTicket  giftId : " + giftId + " giftWorth : " + giftWorth);
        // Type 3, sent at once with a serialized GiftDetail.
        postRecord(date, 3, recommend,
                new GiftDetail.Builder().setGiftId(giftId).setGiftWorth(giftWorth).build().toByteArray());
    }

    /**
     * type: 5,用户在直播间对主播的关注，ext_str: follow_time: ***, enter_time:***, recommend: “client_liveMeta”
     */
    public void recordFocusAnchorInRoom(long date, String recommend, long enterTime) {
        Logger.logInfoTagged(TAG, "recordFocusAnchorInRoom  recommend : " + recommend + " enterTime : " + enterTime);
        // The event date doubles as the follow time in the FollowRoom payload.
        postRecord(date, 5, recommend,
                new FollowRoom.Builder().setEnterTime(enterTime).setFollowTime(date).build().toByteArray());
    }

    /**
     * type: 25 用户在直播间内邀请别人加入，ext_str：＂[uuidA, uuidB,...]＂,recommend: “gid = 1412”
     */
    public void recordEnterGroupRoom(long enterTime, String recommend, long uuid) {
        Logger.logInfoTagged(TAG, "recordEnterGroupRoom  uuid : " + uuid + " enterTime : " + enterTime + " recommend : " + recommend);
        // The ext data is JSON array text holding only this one uuid, e.g. uuid 42 gives "[42]",
        // encoded with the platform default charset.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(uuid);
        postRecord(enterTime, 25, recommend, jsonArray.toString().getBytes());
    }


    /**
     * type: 6，用户对某个直播提出“我不喜欢此类直播”, ext_str: "room_id: 1024" recommend:“client_liveMeta”
     */
    public void recordDislikeLive(long date, long anyUid, String room_id) {
        Logger.logInfoTagged(TAG, "recordDislikeLive anchorUid : " + anyUid + " roomId : " + room_id);
        // recommend is null here, so RecordTask leaves that field unset;
        // recordDislikeLiveFromSource sends the same payload with a source supplied by the caller.
        postRecord(date, 6, null,
                new LikeFeedback.Builder().setRoomId(room_id).setZuid(anyUid).build().toByteArray());
    }

    public void recordVideoPraise(long date, long befCount, String recommend) {
        // A null or empty recommend drops the event; the same check guards recordVideoComment,
        // recordVideoWatch, recordVideoAutoPlayTime and recordVideoShare.
        if (TextUtils.isEmpty(recommend)) return;
        Logger.logInfoTagged(TAG, "recordVideoPraise befcount: " + befCount);
        postRecord(date, 7, recommend
                , new VideoLike.Builder().setBefCount(befCount).build().toByteArray());
    }

    public void recordVideoComment(long date, String comment, String recommend) {
        if (TextUtils.isEmpty(recommend)) return;
        Logger.logInfoTagged(TAG, "recordVideoComment " + comment);
        postRecord(date, 8, recommend
                , new VideoComment.Builder().setContent(comment).build().toByteArray());
    }

    public void recordVideoWatch(long date, String recommend, long fromTime, long leaveTime) {
        if (TextUtils.isEmpty(recommend)) return;
        Logger.logInfoTagged(TAG, "recordVideoWatch recommend: " + recommend + ", entertime : " + fromTime + " leavetime : " + leaveTime / 1000);
        // Uses the same type 4 and LeaveRoom payload as recordLiveWatch.
        postRecord(date, 4, recommend,
                new LeaveRoom.Builder().setEnterTime(fromTime).setLeaveTime(leaveTime).build().toByteArray());
    }

    /**
     * 视频自动播放时长
     */
    public void recordVideoAutoPlayTime(long date, String recommend, long fromTime, long formTime, long loadTime, int cursor) {
        if (TextUtils.isEmpty(recommend)) return;
        // E.g. fromTime 5000 and formTime 5800 give 800 and drop the event; formTime 8000 gives
        // 3000, which is logged as 3 and sent as type 108.
        long duration = formTime - fromTime;
        if (duration < 1000) return;
        CircleVideo circleVideo = new CircleVideo.Builder().setLoadTime(loadTime).setEnterTime(fromTime).setFollowTime(formTime).setIndex(cursor).build();
        Logger.logInfoTagged(TAG, "recordVideoAutoPlayTime  recommend: " + recommend + " , circleVideo : " + circleVideo.toString() + " duration: " + duration / 1000);
        postRecord(date, 108, recommend, circleVideo.toByteArray());
    }

    public void recordVideoShare(long date, String recommend) {
        if (TextUtils.isEmpty(recommend)) return;
        Logger.logInfoTagged(TAG, "recordVideoShare ");
        postRecord(date, 9, recommend, (byte[]) null);
    }

    public void recordDislikeLiveFromSource(long date, long anyUid, String room_id, String from) {
        Logger.logInfoTagged(TAG, "recordDislikeLive anchorUid : " + anyUid + " roomId : " + room_id);
        postRecord(date, 6, from,
                new LikeFeedback.Builder().setRoomId(room_id).setZuid(anyUid).build().toByteArray());
    }

    public void recordCollectVideo(long date, String recommend) {
        Logger.logInfoTagged(TAG, "recordCollectVideo recommend : " + recommend);
        // Type 10 with no ext data and no empty-recommend check; a null recommend is simply left
        // unset.
        postRecord(date, 10, recommend, (byte[]) null);
    }

    /**
     * @param channelId 该统计不用收集,直接上传
     */
    public void recordChangeChannel(long date, int channelId) {
        Logger.logInfoTagged(TAG, "recordChangeChannel channelId: " + channelId);
        // The channel id travels as the CommonLog bizType; ChannelChangeTask sends it as type 400.
        final CommonLog commonLog = new CommonLog.Builder().setBizType(channelId).build();
        handler.post(new ChannelChangeTask(this, date, commonLog, channelId));
    }

    /**
     * 提供普通记录类型
     */
    public void postRecord(final long date, final int type, final String recommend, final byte[] extData) {
        // Each call becomes its own request; nothing is queued or retried.
        handler.post(new RecordTask(this, date, type, recommend, extData));
    }

    public void postDelayedRecord(final long date, final int type, final String recommend, final byte[] extData) {
        // Joins pendingItems instead of sending alone; the upload check decides when the batch
        // goes.
        handler.post(new DelayedRecordTask(this, date, type, recommend, extData));
    }

    public void recordType(final int type) {
        handler.post(new DelayedTypeTask(this, type));
    }

    /**
     * Filled by the delayed tasks and drained by uploadIfNeeded, all of which run on the handler
     * thread; the list itself is not synchronized.
     */
    List<LiveRecvFlagItem> pendingItems = new ArrayList<>();

    /**
     * Returns true only when a response arrives, parses as LiveRecvFlagRsp and has return code 0;
     * a null or empty list returns false without sending anything.
     */
    boolean sendStatisticsItems(List<LiveRecvFlagItem> items) {
        if (items == null || items.isEmpty()) return false;
        Logger.logInfoTagged(TAG, "sendStatisticsData " + items.size());
        LiveRecvFlagReq req = new LiveRecvFlagReq.Builder()
                .addAllItems(items).build();
        PacketData send = new PacketData();
        send.setCommand("zhibo.ai.recommendflag");
        send.setData(req.toByteArray());
        boolean success = false;
        PacketData packetData = PacketSender.getInstance().sendSync(send, 10000);
        if (packetData != null) {
            try {
                LiveRecvFlagRsp rsp = LiveRecvFlagRsp.parseFrom(packetData.getData());
                Logger.logVerboseTagged(TAG, "sendStatisticsData RSP recCode  : " + rsp.getRetCode());
                success = rsp.getRetCode() == 0;
            } catch (IOException e) {
                return false;
            }
        } else {
            success = false;
            Logger.logErrorTagged(TAG, "sendStatisticsData RSP null ");
        }
        return success;
    }

    void uploadIfNeeded() {
        // Defaults to 0 when nothing is stored, which puts the first check outside the window.
        mLastUploadTime = PreferenceUtils.getSettingLong("pref_last_upload_time", 0L);
        Logger.logWarnTagged(TAG, "checkNeedUploadDelayData " + mLastUploadTime);
        // Elapsed milliseconds become fractional seconds: with a 60-second window, 20500 ms gives
        // 20.5, which is inside; 61000 ms gives 61.0, which is outside and sends whatever is
        // queued.
        if ((System.currentTimeMillis() - mLastUploadTime) / 1000.0 < mTriggerUploadTime) {
            Logger.logWarnTagged(TAG, "checkNeedUploadDelayData time < mTriggerUploadTime"
                    + ", size: " + pendingItems.size() + " mTriggerUploadSum: " + mTriggerTimeSum
            );
            // Inside the window, an empty queue does nothing and a queue shorter than the trigger
            // count defers the check by 30 seconds. At or above the count, e.g. 100 of 100, the
            // batch goes now.
            if (pendingItems.size() == 0) {
                return;
            } else if (pendingItems.size() < mTriggerTimeSum) {
                // Cancelling first keeps at most one scheduled check, so each new item pushes it
                // back by 30 seconds.
                handler.removeCallbacks(uploadRunnable);
                handler.postDelayed(uploadRunnable, 30 * 1000);
                return;
            }
        }
        // An empty queue outside the window reaches here too, and sendStatisticsItems then returns
        // false without a request. A failed send keeps both the items and the old timestamp.
        if (sendStatisticsItems(pendingItems)) {
            // The queue is cleared only after a confirmed success, and the new time is stored so
            // the next window starts now.
            pendingItems.clear();
            mLastUploadTime = System.currentTimeMillis();
            PreferenceUtils.setSettingLong("pref_last_upload_time", mLastUploadTime);
        }
    }

    /**
     * 上报直播间上下播视频时长
     * @param roomId
     * @param watchLiveTime, in millis
     */
    public void reportChannelWatch(String roomId, long watchLiveTime) {
        // Drops values below 1000, and also drops the report when the current time minus
        // watchLiveTime is below 1000.
        if (watchLiveTime < 1000) return;
        final long diff = System.currentTimeMillis() - watchLiveTime;
        if (diff < 1000) return;
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", AccountManager2.getInstance().getUuidAsLong());
            json.put("channel_id", String.valueOf(roomId));
            json.put("time", watchLiveTime);
            // Queued as type 609 with bizType 3, so it is batched rather than sent at once.
            LiveStatistics.getInstance().recordCommonLogDelayed(609, 3, json.toString());
        } catch (JSONException e) {
            // A JSON error is logged and the report is dropped.
            Logger.logVerboseThrowable(TAG, e);
        }
    }

    public void recordBanner(int banner_id, LoadingBanner loadingBanner) {
        // An empty string from a failed conversion is still sent.
        String result = bannerToJson(loadingBanner);
        recordCommonData(banner_id, result);
    }

    public void recordCommonData(int id, String data) {
        Logger.logVerboseTagged(TAG, "recordCommonData type: " + id + " extStr: " + data);
        // The item type is fixed at 500; the caller's id becomes the bizType.
        recordCommonLog(500, id, data);
    }

    public void recordCommonEvent(int id, int type) {
        // Sends an empty extStr; here id is the item type and type is the bizType, as in
        // recordCommonLog.
        recordCommonLog(id, type, "");
    }

    public void recordCommonLog(int id, int type, String extStr) {
        Logger.logVerboseTagged(TAG, "recordCommonLog type: " + id + "bizType: " + type + " extStr: " + extStr);
        // Built on the caller's thread, so the date is the call time; only the send moves to the
        // handler thread.
        final CommonLog commonLog = new CommonLog.Builder()
                .setBizType(type)
                .setExtStr(extStr)
                .build();
        final LiveRecvFlagItem.Builder builder = new LiveRecvFlagItem.Builder()
                .setDate(System.currentTimeMillis())
                .setType(id)
                .setLog(commonLog);
        List<LiveRecvFlagItem> data = new ArrayList<>();
        data.add(builder.build());
        // Sent alone at once, without going through pendingItems.
        handler.post(new SendItemsTask(this, data));
    }

    public void recordCommonLogDelayed(int id, int type, String extStr) {
        Logger.logVerboseTagged(TAG, "recordCommonLogDelay type: " + id + " bizType: " + type + " extStr: " + extStr);
        // The argument order maps type to bizType and id to the item type, matching
        // recordCommonLog.
        final DelayedLogTask handleRunnable = new DelayedLogTask(this, type, extStr, id);
        handler.post(handleRunnable);
    }


    public static String bannerToJson(LoadingBanner banner) {

        try {
            JSONObject jsonObject = new JSONObject();
            // uid is always present; the banner fields are added only for a non-null banner.
            jsonObject.put("uid", AccountManager2.getInstance().getUuidAsLong());
            if (banner != null) {
                jsonObject.put("bannerId", banner.getBannerId());
                // URLs are Base64-encoded without line breaks; any exception, such as from a null
                // URL, makes the method return an empty string.
                jsonObject.put("imageUrl", Base64.encodeToString(banner.getPicUrl().getBytes(), Base64.NO_WRAP));
                jsonObject.put("skipUrl", Base64.encodeToString(banner.getSkipUrl().getBytes(), Base64.NO_WRAP));
            }
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Like the other converters below, returns an empty string if building the JSON throws.
     */
    public static String urlResultToJson(String url, boolean shouldHandle) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("success", shouldHandle);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String feedToJson(int banner_id, long uuid, long wenUid, String feedId, long wenYouCircleZuid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The parameters map to keys this way: wenUid goes to author_id and wenYouCircleZuid
            // goes to zuid.
            jsonObject.put("banner_id", banner_id);
            jsonObject.put("uuid", uuid);
            jsonObject.put("author_id", wenUid);
            jsonObject.put("feed_id", feedId);
            jsonObject.put("zuid", wenYouCircleZuid);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    public static String roomToJson(long zuid, String roomId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The zuid parameter is written under "uid".
            jsonObject.put("uid", zuid);
            jsonObject.put("room_id", roomId);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String channelCountToJson(long uuid, long channelId, int count) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", uuid);
            jsonObject.put("channel_id", channelId);
            // count is omitted unless positive, so count 0 gives only uuid and channel_id.
            if (count > 0) {
                jsonObject.put("count", count);
            }
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
