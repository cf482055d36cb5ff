/*
 * Syncs feed notifications with the server using blocking packet requests run inside AsyncTask
 * background work. startSync runs one instance that fetches the unread count, records it with the
 * latest sender's avatar, then checks for new feeds. The static running flag stops another
 * startSync from queuing while one is pending. startLaunchSync separately pages through to-me
 * messages, saves them and acknowledges the first one received. Each failure is logged, not
 * thrown.
 */
package com.evteria.live.feeds.sync;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.api.LiveApi;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.dao.FeedsNotifyMsg;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.proto.Feeds.GetNewFeedRequest;
import com.evteria.live.proto.Feeds.GetNewFeedResponse;
import com.evteria.live.proto.FeedsNotify.GetToMeCountRequest;
import com.evteria.live.proto.FeedsNotify.GetToMeCountResponse;
import com.evteria.live.proto.FeedsNotify.NotifyMessage;
import com.evteria.live.proto.FeedsNotify.NotifyUserMsg;
import com.evteria.live.proto.FeedsNotify.PullToMeMessageAckReq;
import com.evteria.live.proto.FeedsNotify.PullToMeMessageRequest;
import com.evteria.live.proto.FeedsNotify.PullToMeMessageResponse;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

public class FeedsSyncTask extends AsyncTask {
    private static final String logTag = "a";
    /**
     * Set to true in the constructor and to false when doInBackground ends, including the early
     * exit with no uid. startSync reads it to skip starting while a run is pending.
     */
    private static Boolean running = false;


    static void runPullToMeMessages() {
        pullToMeMessages();
    }

    private FeedsSyncTask() {
        running = true;
    }

    public static void startSync() {
        // Needs both a clear flag and a connected sender. Otherwise the call does nothing, and
        // nothing here retries it later.
        if (!running && PacketSender.getInstance().isConnected()) {
            AsyncTaskUtils.executeSerial(new FeedsSyncTask());
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // A uid of 0 stops the task before any request, and the flag is cleared so later startSync
        // calls are not blocked.
        long uid = MyUserInfoManager.getInstance().getUid();
        if (uid == 0) {
            running = false;
            return null;
        }
        // 拉取未读通知数
        GetToMeCountRequest getCountRequest = new GetToMeCountRequest.Builder().setUid(uid).build();
        PacketData request = new PacketData();
        request.setCommand("zhibo.feeds.to_me_count");
        request.setData(getCountRequest.toByteArray());
        // sendSync blocks for up to 5000 ms. A null response or null payload skips the count step,
        // but the task still goes on to syncNewFeeds.
        PacketData response = PacketSender.getInstance().sendSync(request, 5000);
        if (response != null && response.getData() != null) {
            GetToMeCountResponse countRep;
            try {
                countRep = GetToMeCountResponse.parseFrom(response.getData());
                if (countRep != null && countRep.getErrCode() == 0) {
                    int messageCount = countRep.getCount();
                    String avatar = AvatarLoader.buildAvatarUrl(countRep.getLatestFromAvatar(), 0);
                    // A zero count leaves the stored unread state untouched instead of clearing
                    // it.
                    if (messageCount > 0) {
                        Logger.logInfo(logTag + " unread count is " + messageCount);
                        FeedsNotifyMsgBiz.updateUnreadState(messageCount, avatar);
                    }
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }

        }
        // Runs whatever the count step's outcome, and the flag is cleared only after both steps
        // finish.
        syncNewFeeds();
        running = false;
        return null;
    }

    /**
     * Unlike startSync, this checks neither the running flag nor the connection before queuing.
     */
    public static void startLaunchSync() {
        AsyncTaskUtils.executeSerial(new FeedsSyncLauncherTask());
    }

    private static void pullToMeMessages() {
        long uid = MyUserInfoManager.getInstance().getUid();
        if (uid == 0) {
            return;
        }
        // 最多拉回500条数据吧
        int start = 0;
        // Each page asks for 50 messages from offset start, and start advances by the number
        // returned. With three full pages, the offsets are 0, 50 and 100.
        int limit = 50;
        // Holds the first message of the first non-empty page; it is the one acknowledged after
        // paging ends.
        NotifyMessage firstMessage = null;
        // At most 10 requests are made. A failed or rejected page leaves start unchanged, so the
        // next pass asks for the same offset again, and that pass still counts toward the 10.
        for (int i = 0; i < 10; i++) {
            PullToMeMessageRequest pullToMeMessageRequest = new PullToMeMessageRequest.Builder().
                    setUid(uid).setLimit(limit).setStart(start).build();
            PacketData request = new PacketData();
            request.setCommand(LiveApi.toMeFeedsListApi);
            request.setData(pullToMeMessageRequest.toByteArray());
            PacketData response = PacketSender.getInstance().sendSync(request, 5000);
            if (response != null && response.getData() != null) {
                PullToMeMessageResponse pullToMeMessageResponse = null;
                try {
                    pullToMeMessageResponse = PullToMeMessageResponse.parseFrom(response.getData());
                    if (pullToMeMessageResponse != null && pullToMeMessageResponse.getErrCode() == 0) {
                        // 取出返回消息体数据
                        List<NotifyUserMsg> list = pullToMeMessageResponse.getMsgList();
                        Logger.logVerbose(logTag + " response success ,size " + ((list != null) ? list.size() : 0));
                        List<FeedsNotifyMsg> msgList = new ArrayList<>();
                        if (list != null) {
                            for (NotifyUserMsg userMsg : list) {
                                if (firstMessage == null) {
                                    firstMessage = userMsg.getMsg();
                                }
                                // Messages whose conversion returns null are skipped, but every
                                // raw message still counts toward the next offset.
                                FeedsNotifyMsg msg = FeedsNotifyMsg.toFeedsNotifyMsg(userMsg);
                                if (msg != null) {
                                    msgList.add(msg);
                                }
                            }
                        }
                        if (msgList.size() > 0) {
                            FeedsNotifyMsgBiz.saveNotifyMsgs(msgList);
                        }
                        start += list.size();
                        // Paging stops as soon as the server reports that nothing more remains.
                        if (!pullToMeMessageResponse.getHasMore()) {
                            break;
                        }

                    } else {
                        Logger.logVerbose(logTag + " response erro ,errorcode" + ((pullToMeMessageResponse == null) ? " msg is null " : pullToMeMessageResponse.getErrCode()));
                    }
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            } else {
                Logger.logVerbose(logTag + " response erro ,errorcode response is null");
            }
        }
        // The ack goes out whenever any page delivered a message, even if later pages failed.
        if (firstMessage != null) {
            sendToMeAck(firstMessage);
        }
    }


    /**
     * Sends the acknowledgement without waiting for or checking a reply, and reads the uid again
     * at send time.
     */
    private static void sendToMeAck(NotifyMessage message) {
        if (message != null) {
            long uid = MyUserInfoManager.getInstance().getUid();
            PullToMeMessageAckReq ackReq = new PullToMeMessageAckReq.Builder().setUid(uid).setFirstMsg(message).build();
            PacketData request = new PacketData();
            request.setCommand("zhibo.feeds.to_me_list_ack");
            request.setData(ackReq.toByteArray());
            PacketSender.getInstance().sendAsync(request);
        }
    }

    /**
     * Preference key for the server's last update time. That time is sent with each new-feeds
     * request and replaced when a new feed id comes back.
     */
    private static final String KEY_LAST_SYNC_NEW_FEEDS_TIME = "key_last_sync_new_feeds_time";

    private void syncNewFeeds() {
        long uid = MyUserInfoManager.getInstance().getUid();
        if (uid == 0) {
            return;
        }
        long lastUpdateTime = PreferenceUtils.getLong(KEY_LAST_SYNC_NEW_FEEDS_TIME, 0);
        // 拉取新Feeds信息
        GetNewFeedRequest getNewFeedRequest = new GetNewFeedRequest.Builder().setUid(uid).setLastUpdateTime(lastUpdateTime).build();
        PacketData request = new PacketData();
        request.setCommand("zhibo.feeds.getnew");
        request.setData(getNewFeedRequest.toByteArray());
        PacketData response = PacketSender.getInstance().sendSync(request, 5000);
        if (response != null && response.getData() != null) {
            GetNewFeedResponse countRep;
            try {
                countRep = GetNewFeedResponse.parseFrom(response.getData());
                if (countRep != null && countRep.getErrCode() == 0) {
                    String newFeedId = countRep.getNewFeedId();
                    // An empty feed id changes neither the new-feeds flag nor the stored time.
                    if (!TextUtils.isEmpty(newFeedId)) {
                        if (!FeedsNotifyMsgBiz.hasNewFeeds()) {
                            FeedsNotifyMsgBiz.setHasNewFeeds(true);
                        }
                        // The returned time becomes the lastUpdateTime sent by the next
                        // syncNewFeeds call.
                        PreferenceUtils.putLong(KEY_LAST_SYNC_NEW_FEEDS_TIME, countRep.getLastUpdateTime());
                    }
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }

        }
    }
}
