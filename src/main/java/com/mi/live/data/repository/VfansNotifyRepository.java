/*
 * Sends fan-group notification pull and ack requests as cached asynchronous packets and stores,
 * per account, the timestamp of the last pull. pullNotification sends the stored timestamp as
 * lastTs. setLastPullTs only moves that timestamp forward. No reply is read here.
 */
package com.mi.live.data.repository;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.GroupMessage.AckGroupNotificationRequest;
import com.evteria.live.proto.GroupMessage.GetGroupNotificationRequest;

public class VfansNotifyRepository {
    public void pullNotification() {
        // The account's uuid is read again by getLastPullTs, so the timestamp and userId both come
        // from the account active at call time.
        long lPullTs = getLastPullTs();
        long myId = AccountManager2.getInstance().getUuidAsLong();
        // cid is set to the current time in milliseconds.
        GetGroupNotificationRequest getGroupNotificationRequest =
                new GetGroupNotificationRequest.Builder()
                        .setUserId(myId)
                        .setLastTs(lPullTs)
                        .setCid(System.currentTimeMillis())
                        .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.vfans.getnotification");
        data.setData(getGroupNotificationRequest.toByteArray());
        data.setNeedCached(true);// 放到缓存队列中
        Logger.logVerboseTagged("VfansNotifyRepository", "requestGroupNotificationFromServe req:" + getGroupNotificationRequest);
        PacketSender.getInstance().sendAsync(data);
    }


    /**
     * The value only moves forward: with 100 stored, 90 is ignored and 120 replaces it. The key
     * includes the account's uuid, so each account keeps its own timestamp.
     */
    public static void setLastPullTs(long ts) {
        if (ts > getLastPullTs()) {
            LiveSettings.putLong("key_pull_vfans_notification_ts_" + AccountManager2.getInstance().getUuidAsLong(), ts);
        }
    }

    public static long getLastPullTs() {
        // Falls back to 0 when nothing is stored, so an account's first pull sends lastTs 0.
        return LiveSettings.getLong("key_pull_vfans_notification_ts_"
                        + AccountManager2.getInstance().getUuidAsLong(),
                0L);
    }


    /**
     * 发送确认拉到消息的包
     */
    public static void ackNotification(final long id, final long cid, final long ts) {
        // Echoes the given id, cid and ts back unchanged, adding the current account's uuid as
        // userId.
        AckGroupNotificationRequest gntAckReq = new AckGroupNotificationRequest.Builder()
                .setId(id)
                .setCid(cid)
                .setTs(ts)
                .setUserId(AccountManager2.getInstance().getUuidAsLong())
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.vfans.acknotification");
        data.setData(gntAckReq.toByteArray());
        data.setNeedCached(true);// 放到缓存队列中
        Logger.logVerboseTagged("VfansNotifyRepository", "sendGroupNotifyAck req:" + gntAckReq);
        PacketSender.getInstance().sendAsync(data);
    }
}
